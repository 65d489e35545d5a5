// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class Kb {
    public static void a(Kb target) {
        SdkCalls.add("Kb.a", target);
    }

    public static void b(Kb target) {
        SdkCalls.add("Kb.b", target);
    }

    public static void c(Kb target) {
        SdkCalls.add("Kb.c", target);
    }

    public static void a(Kb target, InMobiAdRequestStatus status) {
        SdkCalls.add("Kb.a", target, status);
    }

    public static void b(Kb target, InMobiAdRequestStatus status) {
        SdkCalls.add("Kb.b", target, status);
    }

    public static void a(Kb target, Map params) {
        SdkCalls.add("Kb.a", target, params);
    }

    public static void b(Kb target, Map params) {
        SdkCalls.add("Kb.b", target, params);
    }
}
