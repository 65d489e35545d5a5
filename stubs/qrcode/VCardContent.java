// Stand-in for the QR rendering library's contact content: a VCARD payload of the fields that are set.
package qrcode;

public final class VCardContent extends QrContent {
    public final String[] values;

    public VCardContent(String name, String company, String title, String phone, String email, String address, String website, String note) {
        this.values = new String[]{name, company, title, phone, email, address, website, note};
    }

    @Override
    public String encode() {
        String[] keys = {"FN", "ORG", "TITLE", "TEL", "EMAIL", "ADR", "URL", "NOTE"};
        StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null && !values[i].isEmpty()) {
                card.append(keys[i]).append(':').append(escape(values[i])).append('\n');
            }
        }
        return card.append("END:VCARD").toString();
    }
}
