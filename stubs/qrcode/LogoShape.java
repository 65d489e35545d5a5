// Stand-in for the QR rendering library's logo shape and scale options.
package qrcode;

public final class LogoShape {
    public static final LogoShape DEFAULT_SCALE = new LogoShape();
    public static final LogoShape DEFAULT = new LogoShape();
}
