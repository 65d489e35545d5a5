// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class y5_2 {
    public static void a(y5_2 target) {
        SdkCalls.add("y5_2.a", target);
    }

    public static void b(y5_2 target) {
        SdkCalls.add("y5_2.b", target);
    }

    public static void c(y5_2 target) {
        SdkCalls.add("y5_2.c", target);
    }

    public static void a(y5_2 target, J1_2 value) {
        SdkCalls.add("y5_2.a", target, value);
    }
}
