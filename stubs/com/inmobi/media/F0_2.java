// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class F0_2 {
    public static void a(c7 target, View view, ValueAnimator animation) {
        SdkCalls.add("F0_2.a", target, view, animation);
    }

    public static void b(c7 target, View view, ValueAnimator animation) {
        SdkCalls.add("F0_2.b", target, view, animation);
    }
}
