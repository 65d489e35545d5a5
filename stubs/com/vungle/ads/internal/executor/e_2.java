// Stand-in for a Vungle SDK internal: its entry points only record the call (see com.inmobi.media.SdkCalls).
package com.vungle.ads.internal.executor;

import com.inmobi.media.SdkCalls;

public class e_2 {
    public static void a() {
        SdkCalls.add("e_2.a");
    }

    public static void b() {
        SdkCalls.add("e_2.b");
    }

    public static void c() {
        SdkCalls.add("e_2.c");
    }
}
