// Stand-in for the QR rendering library's finder frame shape option (square frames).
package qrcode;

public final class FrameShape {
}
