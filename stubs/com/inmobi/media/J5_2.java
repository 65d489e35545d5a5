// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class J5_2 {
    public static void a(J5_2 target) {
        SdkCalls.add("J5_2.a", target);
    }

    public static void b(J5_2 target) {
        SdkCalls.add("J5_2.b", target);
    }
}
