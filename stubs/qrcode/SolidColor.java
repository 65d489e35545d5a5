// Stand-in for the QR rendering library's solid colour.
package qrcode;

public final class SolidColor implements QrColor {
    public final int color;

    public SolidColor(int color) {
        this.color = color;
    }
}
