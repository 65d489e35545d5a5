// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class u9 {
    public static void a(android.content.Context context) {
        SdkCalls.add("u9.a", context);
    }
}
