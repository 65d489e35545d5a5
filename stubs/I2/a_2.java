// Stand-in for the QR rendering library's logo options: drawable, scale and background (no logo is drawn).
package I2;

import android.graphics.drawable.Drawable;

public final class a_2 {
    public final Drawable a;
    public final F2.a_2 b;

    public a_2(Drawable drawable, F2.a_2 scale, c_2 background) {
        this.a = drawable;
        this.b = scale;
    }
}
