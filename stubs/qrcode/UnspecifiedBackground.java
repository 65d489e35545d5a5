// Stand-in for the QR rendering library's unspecified logo background.
package qrcode;

public final class UnspecifiedBackground implements QrColor {
    public static final UnspecifiedBackground INSTANCE = new UnspecifiedBackground();
}
