// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class k7 {
    public static void a(Object value, k7 target) {
        SdkCalls.add("k7.a", value, target);
    }
}
