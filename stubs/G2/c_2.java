// Stand-in for the QR rendering library's options builder.
package G2;

public final class c_2 {
    public float a;
    public F2.d_2 b;
    public I2.o_2 c;
    public F2.a_2 d;
    public I2.i_2 e;
    public I2.l_2 f;
    public I2.a_2 g;
    public D2.j h;
    public D2.k i;
}
