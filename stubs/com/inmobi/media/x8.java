// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class x8 {
    public static void a(L7 target, O7 value) {
        SdkCalls.add("x8.a", target, value);
    }
}
