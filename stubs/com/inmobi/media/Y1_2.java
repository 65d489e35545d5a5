// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class Y1_2 {
    public static void a() {
        SdkCalls.add("Y1_2.a");
    }
}
