// Stand-in for the QR rendering library's colour of one part of the code.
package qrcode;

public interface QrColor {
}
