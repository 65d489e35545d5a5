// Stand-in for a bundled library's task that runs a callable into a result sink.
package work;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public class CallableTask implements Runnable {
    public final Callable task;
    public final TaskCompletionSource sink;

    /** Each kind (10 for MlHandler, 18 for DispatchCallable) runs the callable into the sink. */
    public CallableTask(int kind, Callable task, TaskCompletionSource sink) {
        this.task = task;
        this.sink = sink;
    }

    @Override
    public void run() {
        // A thrown exception fails the sink instead of leaving it pending.
        try {
            sink.setResult(task.call());
        } catch (Exception e) {
            sink.setException(e);
        }
    }
}
