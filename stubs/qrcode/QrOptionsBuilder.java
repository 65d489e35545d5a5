// Stand-in for the QR rendering library's options builder.
package qrcode;

public final class QrOptionsBuilder {
    public float padding;
    public PixelShape pixelShape;
    public FrameShape frameShape;
    public LogoShape shape;
    public QrColors colors;
    public Background background;
    public LogoOptions logo;
    public ErrorCorrection errorCorrection;
    public CodeShape codeShape;
}
