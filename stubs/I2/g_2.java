// Stand-in for the QR rendering library's unspecified colour: the part takes the dark colour.
package I2;

public final class g_2 implements c_2 {
    public static final g_2 a = new g_2();
}
