// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class t5_2 {
    public static void a(t5_2 target, W7 value) {
        SdkCalls.add("t5_2.a", target, value);
    }
}
