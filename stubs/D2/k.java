// Stand-in for the QR rendering library's code shape option (the plain square code).
package D2;

public final class k {
}
