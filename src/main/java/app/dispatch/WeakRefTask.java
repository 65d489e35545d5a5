package app.dispatch;

import java.lang.ref.WeakReference;

/** Runs the task that ref holds (kind 2), if it is still there. */
public final class WeakRefTask implements Runnable {
    public final int kind;
    public final WeakReference ref;

    public WeakRefTask(int kind, WeakReference ref) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public void run() {
        // A collected task is skipped without error; kind is not consulted.
        Runnable task = (Runnable) ref.get();
        if (task != null) {
            task.run();
        }
    }
}
