// Stand-in for the QR rendering library's solid colour.
package I2;

public final class e_2 implements c_2 {
    public final int color;

    public e_2(int color) {
        this.color = color;
    }
}
