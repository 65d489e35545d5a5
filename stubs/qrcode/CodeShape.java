// Stand-in for the QR rendering library's code shape option (the plain square code).
package qrcode;

public final class CodeShape {
}
