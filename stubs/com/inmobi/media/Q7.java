// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class Q7 {
    public static void z(Q7 target, AdMetaInfo meta) {
        SdkCalls.add("Q7.z", target, meta);
    }

    public static void A(Q7 target, AdMetaInfo meta) {
        SdkCalls.add("Q7.A", target, meta);
    }

    public static void C(Q7 target) {
        SdkCalls.add("Q7.C", target);
    }

    public static void x(Q7 target) {
        SdkCalls.add("Q7.x", target);
    }

    public static void B(Q7 target) {
        SdkCalls.add("Q7.B", target);
    }
}
