// Stand-in for the QR rendering library's background option (a plain fill).
package I2;

public final class l_2 {
}
