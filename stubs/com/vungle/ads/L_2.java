// Stand-in for the Vungle SDK's native ad.
package com.vungle.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class L_2 extends q_2 {
    public L_2(Context context, String placementId, c_2 adConfig) {
        super(context, placementId, adConfig);
    }

    // The Vungle SDK's native ad load callbacks.
    public static final class b {
        /** Delivers a native ad's load failure to its listener. */
        public static void c(L_2 ad, k0_2 error) {
            ad.listener.onAdFailedToLoad(ad, error);
        }
    }

    // The Vungle SDK's native ad image binding.
    public static final class c {
        /** Shows a loaded image in its view. */
        public static void a(ImageView view, Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }
    }
}
