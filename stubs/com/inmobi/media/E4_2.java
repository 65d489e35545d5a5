// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class E4_2 {
    public static void c() {
        SdkCalls.add("E4_2.c");
    }
}
