// Guava's SequentialExecutor under the name the bundled code uses: runs its tasks one at a time, in order, on the given executor.
package executors;

import app.tasks.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    // 1 IDLE, 3 QUEUED, 4 RUNNING (TaskRunnable kind 9 drains the queue).
    public int workerState = 1;
    public long workerRunCount;
    private final Executor executor;
    private final TaskRunnable worker = new TaskRunnable(this);

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerState != 1) {
                return;
            }
            workerState = 3;
        }
        executor.execute(worker);
    }
}
