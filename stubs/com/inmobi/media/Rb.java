// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class Rb {
    public static void b(android.content.Context context) {
        SdkCalls.add("Rb.b", context);
    }

    public static void d(android.content.Context context) {
        SdkCalls.add("Rb.d", context);
    }
}
