// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class k3_2 {
    public static void a(Integer value, android.content.Context context) {
        SdkCalls.add("k3_2.a", value, context);
    }
}
