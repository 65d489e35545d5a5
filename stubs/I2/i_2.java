// Stand-in for the QR rendering library's colours: dark modules, light background, finder balls and frames.
package I2;

public final class i_2 {
    public final c_2 dark;
    public final c_2 light;
    public final c_2 ball;
    public final c_2 frame;

    public i_2(c_2 dark, c_2 light, c_2 ball, c_2 frame) {
        this.dark = dark;
        this.light = light;
        this.ball = ball;
        this.frame = frame;
    }

    // A set bit in mask keeps that slot's current colour (bit 1 dark, 2 light, 4 ball, 8 frame).
    public static i_2 a(i_2 colors, c_2 dark, c_2 light, c_2 ball, c_2 frame, int mask) {
        return new i_2((mask & 1) != 0 ? colors.dark : dark, (mask & 2) != 0 ? colors.light : light,
                (mask & 4) != 0 ? colors.ball : ball, (mask & 8) != 0 ? colors.frame : frame);
    }
}
