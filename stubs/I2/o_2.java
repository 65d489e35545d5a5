// Stand-in for the QR rendering library's finder frame shape option (square frames).
package I2;

public final class o_2 {
}
