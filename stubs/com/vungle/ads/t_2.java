// Stand-in for the Vungle SDK's full-screen ad.
package com.vungle.ads;

import android.content.Context;

public class t_2 extends q_2 {
    public t_2(Context context, String placementId, c_2 adConfig) {
        super(context, placementId, adConfig);
    }
}
