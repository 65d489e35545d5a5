// Stand-in for the QR rendering library's colours: dark modules, light background, finder balls and frames.
package qrcode;

public final class QrColors {
    public final QrColor dark;
    public final QrColor light;
    public final QrColor ball;
    public final QrColor frame;

    public QrColors(QrColor dark, QrColor light, QrColor ball, QrColor frame) {
        this.dark = dark;
        this.light = light;
        this.ball = ball;
        this.frame = frame;
    }

    // A set bit in mask keeps that slot's current colour (bit 1 dark, 2 light, 4 ball, 8 frame).
    public static QrColors copy(QrColors colors, QrColor dark, QrColor light, QrColor ball, QrColor frame, int mask) {
        return new QrColors((mask & 1) != 0 ? colors.dark : dark, (mask & 2) != 0 ? colors.light : light,
                (mask & 4) != 0 ? colors.ball : ball, (mask & 8) != 0 ? colors.frame : frame);
    }
}
