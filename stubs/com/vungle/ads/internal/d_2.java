// Stand-in for the Vungle SDK's internal ad state behind a public ad.
package com.vungle.ads.internal;

import com.vungle.ads.q_2;

public class d_2 {
    public final q_2 ad;

    public d_2(q_2 ad) {
        this.ad = ad;
    }
}
