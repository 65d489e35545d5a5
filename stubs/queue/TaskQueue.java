// Stands in for ML Kit's TaskQueue: its pending tasks run one after another on an executor.
package queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskQueue {
    public Object lock;
    public ArrayDeque pending;
    public AtomicReference running;
    private Executor executor;

    public TaskQueue() {
    }

    public TaskQueue(Executor executor) {
        this.executor = executor;
        lock = new Object();
        pending = new ArrayDeque<>();
        running = new AtomicReference<>();
    }

    public void next() {
        Runnable task;
        synchronized (lock) {
            task = (Runnable) pending.poll();
        }
        if (task != null) {
            executor.execute(task);
        }
    }
}
