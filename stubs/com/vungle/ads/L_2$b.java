// Stand-in for the Vungle SDK's native ad load callbacks.
package com.vungle.ads;

public final class L_2$b {
    /** Delivers a native ad's load failure to its listener. */
    public static void c(L_2 ad, k0_2 error) {
        ad.listener.onAdFailedToLoad(ad, error);
    }
}
