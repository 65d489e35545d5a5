// Stand-in for the Vungle SDK's internal ad load callbacks.
package com.vungle.ads.internal;

import com.vungle.ads.k0_2;
import com.vungle.ads.q_2;

public final class d_2$a {
    /** Hands an internal load failure to the public ad. */
    public static void e(d_2 internalAd, k0_2 error) {
        q_2.a(internalAd.ad, error);
    }
}
