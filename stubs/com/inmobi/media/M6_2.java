// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

import java.util.Map;

public class M6_2 {
    public static void a(M6_2 target) {
        SdkCalls.add("M6_2.a", target);
    }

    public static void b(M6_2 target) {
        SdkCalls.add("M6_2.b", target);
    }

    public static void d(M6_2 target) {
        SdkCalls.add("M6_2.d", target);
    }

    public static void e(M6_2 target) {
        SdkCalls.add("M6_2.e", target);
    }

    public static void a(Map params, String text) {
        SdkCalls.add("M6_2.a", params, text);
    }
}
