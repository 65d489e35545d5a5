package app.dispatch;

import com.inmobi.media.y5_2;

/**
 * Runnable that calls one of three static y5_2 methods on the stored target: kind 0 calls a, kind
 * 1 calls c, and any other kind calls b.
 */
public final class TargetActionRunnable implements Runnable {
    public final int kind;
    public final y5_2 target;

    public TargetActionRunnable(y5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: y5_2.a(target); break;
            case 1: y5_2.c(target); break;
            default: y5_2.b(target); break;
        }
    }
}
