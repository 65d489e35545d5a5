// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class q1_2 {
    public static void c(q1_2 target) {
        SdkCalls.add("q1_2.c", target);
    }

    public static void d(q1_2 target) {
        SdkCalls.add("q1_2.d", target);
    }

    public static void e(q1_2 target) {
        SdkCalls.add("q1_2.e", target);
    }

    public static void f(q1_2 target) {
        SdkCalls.add("q1_2.f", target);
    }

    public static void g(q1_2 target) {
        SdkCalls.add("q1_2.g", target);
    }
}
