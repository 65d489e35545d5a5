// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class E9 {
    public static void a() {
        SdkCalls.add("E9.a");
    }

    public static void c() {
        SdkCalls.add("E9.c");
    }
}
