// Stand-in for the QR rendering library's unspecified logo background.
package I2;

public final class f_2 implements c_2 {
    public static final f_2 a = new f_2();
}
