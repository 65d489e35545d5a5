// Stand-in for the Vungle SDK's full-screen ad.
package com.vungle.ads;

import android.content.Context;

public class t_2 extends q_2 {
    public t_2(Context context, String placementId, c_2 adConfig) {
        super(context, placementId, adConfig);
    }

    // The Vungle SDK's full-screen ad callbacks.
    public static final class a {
        /** Delivers a play failure to the ad's listener. */
        public static void b(t_2 ad, k0_2 error) {
            ad.listener.onAdFailedToPlay(ad, error);
        }
    }
}
