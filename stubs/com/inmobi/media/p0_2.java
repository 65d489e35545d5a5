// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class p0_2 {
    public static void a(w0_2 target) {
        SdkCalls.add("p0_2.a", target);
    }

    public static void b(w0_2 target) {
        SdkCalls.add("p0_2.b", target);
    }
}
