// Stand-in for the Vungle SDK's native ad.
package com.vungle.ads;

import android.content.Context;

public class L_2 extends q_2 {
    public L_2(Context context, String placementId, c_2 adConfig) {
        super(context, placementId, adConfig);
    }
}
