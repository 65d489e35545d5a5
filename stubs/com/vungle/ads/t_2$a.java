// Stand-in for the Vungle SDK's full-screen ad callbacks.
package com.vungle.ads;

public final class t_2$a {
    /** Delivers a play failure to the ad's listener. */
    public static void b(t_2 ad, k0_2 error) {
        ad.listener.onAdFailedToPlay(ad, error);
    }
}
