// kotlinx.coroutines' limited-parallelism dispatcher under the name the bundled code uses: at most `limit` workers
// (TaskRunnable's default kind) run its queue on the underlying dispatcher.
package limits;

import app.tasks.TaskRunnable;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedExecutor extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final int limit;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int running;

    public LimitedExecutor(CoroutineDispatcher dispatcher, int limit) {
        this.dispatcher = dispatcher;
        this.limit = limit;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (queue) {
            if (running >= limit) {
                return;
            }
            running++;
        }
        Runnable first = nextTask();
        if (first != null) {
            dispatcher.dispatch(this, new TaskRunnable(-1, first, this));
        }
    }

    // The next queued task, or null when none is left (the worker then ends).
    public Runnable nextTask() {
        synchronized (queue) {
            Runnable next = queue.poll();
            if (next == null) {
                running--;
            }
            return next;
        }
    }
}
