// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class n2_2 {
    public static void a() {
        SdkCalls.add("n2_2.a");
    }
}
