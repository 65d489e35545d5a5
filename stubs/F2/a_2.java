// Stand-in for the QR rendering library's logo shape and scale options.
package F2;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();
}
