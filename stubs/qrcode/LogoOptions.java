// Stand-in for the QR rendering library's logo options: drawable, scale and background (no logo is drawn).
package qrcode;

import android.graphics.drawable.Drawable;

public final class LogoOptions {
    public final Drawable drawable;
    public final LogoShape scale;

    public LogoOptions(Drawable drawable, LogoShape scale, QrColor background) {
        this.drawable = drawable;
        this.scale = scale;
    }
}
