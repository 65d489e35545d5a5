// Stand-in for the QR rendering library's plain text content.
package qrcode;

public final class TextContent extends QrContent {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public String encode() {
        return text;
    }
}
