/*
 * Touch listener that forwards each event to one of two static handlers, R9.a for kind 0 or y6.a
 * otherwise. It returns that handler's result, which tells Android whether the event was consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.R9;
import com.inmobi.media.y6;

public final class TouchActionListener implements View.OnTouchListener {
    public final int kind;

    public TouchActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return R9.a(view, motionEvent);
            default:
                return y6.a(view, motionEvent);
        }
    }
}
