// A serial task queue under the name the bundled code uses: runs its tasks one after another on an executor.
package queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskQueue {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void next() {
        Runnable task = tasks.poll();
        if (task != null) {
            executor.execute(task);
        }
    }
}
