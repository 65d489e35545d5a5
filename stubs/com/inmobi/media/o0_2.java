// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class o0_2 {
    public static void a(j7 source, w0_2 target) {
        SdkCalls.add("o0_2.a", source, target);
    }
}
