// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class k5 {
    public static void A(k5 target, AdMetaInfo meta) {
        SdkCalls.add("k5.A", target, meta);
    }

    public static void y(k5 target, AdMetaInfo meta) {
        SdkCalls.add("k5.y", target, meta);
    }
}
