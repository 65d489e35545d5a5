// Stand-in for the InMobi SDK's banner web view touch handler.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class y6 {
    /** Moves are swallowed so a banner doesn't scroll; taps go on. */
    public static boolean a(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
