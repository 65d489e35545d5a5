// Stand-in for the QR rendering library's URL content.
package qrcode;

public final class UrlContent extends QrContent {
    public final String url;

    public UrlContent(String url) {
        this.url = url;
    }

    @Override
    public String encode() {
        return url;
    }
}
