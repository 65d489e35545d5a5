// Stand-in for the QR rendering library's plain text content.
package D2;

public final class f_2 extends i_2 {
    public final String text;

    public f_2(String text) {
        this.text = text;
    }

    @Override
    public String encode() {
        return text;
    }
}
