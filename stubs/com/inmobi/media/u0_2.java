// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class u0_2 {
    public static void a(w0_2 target, WeakReference ref) {
        SdkCalls.add("u0_2.a", target, ref);
    }

    public static void b(w0_2 target, WeakReference ref) {
        SdkCalls.add("u0_2.b", target, ref);
    }
}
