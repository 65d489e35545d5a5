// Stand-in for the Vungle SDK's internal ad state behind a public ad.
package com.vungle.ads.internal;

import com.vungle.ads.q_2;
import com.vungle.ads.k0_2;

public class d_2 {
    public final q_2 ad;

    public d_2(q_2 ad) {
        this.ad = ad;
    }

    // The Vungle SDK's internal ad load callbacks.
    public static final class a {
        /** Hands an internal load failure to the public ad. */
        public static void e(d_2 internalAd, k0_2 error) {
            q_2.a(internalAd.ad, error);
        }
    }
}
