// Play In-App Review's service calls under the name the scanner uses: kind 1 runs the request (arg) once the
// connector (owner) is connected; kind 0 is the request, which the stand-in service cannot serve.
package review;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object arg;
    public final int kind;

    public ReviewTask(Object owner, TaskCompletionSource source, Object arg, int kind) {
        this.owner = owner;
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) arg).run();
        } else {
            source.trySetException(new ReviewFailure(new Status(-100, "Review Error(-100): INTERNAL_ERROR")));
        }
    }
}
