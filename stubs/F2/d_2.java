// Stand-in for the QR rendering library's module shape option (square modules).
package F2;

public final class d_2 {
}
