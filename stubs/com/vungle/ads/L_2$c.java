// Stand-in for the Vungle SDK's native ad image binding.
package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class L_2$c {
    /** Shows a loaded image in its view. */
    public static void a(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
