package actions;

import android.view.View;
import android.view.ViewGroup;

/**
 * A posted layout step: app.dispatch.ActionRunnable's default opcode (29 here) under the name the options
 * screen uses. It pushes a block down so that it ends at the bottom of the given view.
 */
public final class PostAction implements Runnable {
    public final int opcode;
    public final View target;
    public final View payload;

    public PostAction(int opcode, View target, View payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (target.getBottom() < payload.getHeight()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            params.topMargin = payload.getHeight() - target.getBottom() - params.bottomMargin + params.topMargin;
            target.setLayoutParams(params);
        }
    }
}
