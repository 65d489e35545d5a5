// Stand-in for the QR rendering library's code content: each kind gives the text the code carries.
package qrcode;

public abstract class QrContent {
    public abstract String encode();

    // Backslash-escapes the characters that separate fields in MATMSG and VCARD payloads.
    static String escape(String value) {
        return value.replaceAll("([\\\\;,])", "\\\\$1");
    }
}
