// Stand-in for the QR rendering library's options; only padding, colours and error correction change the drawing.
package qrcode;

public final class QrOptions {
    public final float padding;
    public final QrColors colors;
    public final ErrorCorrection errorCorrection;

    public QrOptions(float padding, PixelShape pixels, FrameShape frame, LogoShape shape, QrColors colors, Background background, LogoOptions logo, ErrorCorrection errorCorrection, CodeShape codeShape) {
        this.padding = padding;
        this.colors = colors;
        this.errorCorrection = errorCorrection;
    }
}
