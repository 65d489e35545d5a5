// Stand-in for the QR rendering library's unspecified colour: the part takes the dark colour.
package qrcode;

public final class UnspecifiedColor implements QrColor {
    public static final UnspecifiedColor INSTANCE = new UnspecifiedColor();
}
