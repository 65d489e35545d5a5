// Stand-in for the QR rendering library's options; only padding, colours and error correction change the drawing.
package G2;

public final class d_2 {
    public final float padding;
    public final I2.i_2 colors;
    public final D2.j errorCorrection;

    public d_2(float padding, F2.d_2 pixels, I2.o_2 frame, F2.a_2 shape, I2.i_2 colors, I2.l_2 background, I2.a_2 logo, D2.j errorCorrection, D2.k codeShape) {
        this.padding = padding;
        this.colors = colors;
        this.errorCorrection = errorCorrection;
    }
}
