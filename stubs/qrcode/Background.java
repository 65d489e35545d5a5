// Stand-in for the QR rendering library's background option (a plain fill).
package qrcode;

public final class Background {
}
