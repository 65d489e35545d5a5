// Stand-in for the QR rendering library's module shape option (square modules).
package qrcode;

public final class PixelShape {
}
