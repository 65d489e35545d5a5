// Stand-in for an InMobi SDK internal touch handler: records the touch and answers whether it is consumed.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class m3_2 {
    public boolean consumeTouches;

    public static boolean a(m3_2 target, View view, MotionEvent event) {
        SdkCalls.add("m3_2.a", target, view, event);
        return target.consumeTouches;
    }

    public static boolean b(m3_2 target, View view, MotionEvent event) {
        SdkCalls.add("m3_2.b", target, view, event);
        return target.consumeTouches;
    }

    public static boolean c(m3_2 target, View view, MotionEvent event) {
        SdkCalls.add("m3_2.c", target, view, event);
        return target.consumeTouches;
    }

    public static boolean d(m3_2 target, View view, MotionEvent event) {
        SdkCalls.add("m3_2.d", target, view, event);
        return target.consumeTouches;
    }
}
