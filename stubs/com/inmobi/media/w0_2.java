// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class w0_2 {
    public static void b(w0_2 target, S9 state) {
        SdkCalls.add("w0_2.b", target, state);
    }

    public static void c(w0_2 target, S9 state) {
        SdkCalls.add("w0_2.c", target, state);
    }

    public static void d(w0_2 target) {
        SdkCalls.add("w0_2.d", target);
    }

    public static void a(android.content.Context context, w0_2 target) {
        SdkCalls.add("w0_2.a", context, target);
    }

    public static void a(w0_2 target, qb value) {
        SdkCalls.add("w0_2.a", target, value);
    }

    public static void a(w0_2 target, org.json.JSONObject value) {
        SdkCalls.add("w0_2.a", target, value);
    }
}
