// Stand-in for the Vungle SDK's interstitial ad.
package com.vungle.ads;

import android.content.Context;

public class Z_2 extends t_2 {
    public Z_2(Context context, String placementId, c_2 adConfig) {
        super(context, placementId, adConfig);
    }
}
