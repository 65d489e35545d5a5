// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class v1_2 {
    public static void y(v1_2 target, AdMetaInfo meta) {
        SdkCalls.add("v1_2.y", target, meta);
    }

    public static void x(v1_2 target, AdMetaInfo meta) {
        SdkCalls.add("v1_2.x", target, meta);
    }
}
