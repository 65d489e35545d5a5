/*
 * Runnable with two modes that together make each worker thread run its tasks in submission order.
 * Type 1 wraps a thread's body and first installs a fresh per-thread deque in
 * ThreadQueues.current. Type 0 then adds its task to that deque and, if nothing else is queued,
 * drains the deque on the spot.
 */
package mlkit.runtime;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SequentialRunnable implements Runnable {
    public final Runnable runnable;
    public final int type;



    public SequentialRunnable( Runnable runnable, int type) {


        this.type = type;
        this.runnable = runnable;
    }



    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                // Runs queued tasks one after another on the current thread; nested submissions wait their turn.
                Deque consoleHandler = (Deque) ThreadQueues.current.get();
                // Type 0 needs a deque already installed by a type 1 wrapper on this thread;
                // otherwise checkNotNull throws.
                Preconditions.checkNotNull(consoleHandler);
                Runnable runnable = this.runnable;
                consoleHandler.add(runnable);
                if(consoleHandler.size() > 1) {
                    return;
                }

                do {
                    runnable.run();
                    // The task is removed only after it finishes, so the deque stays non-empty
                    // while it runs and a nested submission sees a size above 1.
                    consoleHandler.removeFirst();
                    runnable = (Runnable) consoleHandler.peekFirst();
                }
                while(runnable != null);
                return;
            default:
                ThreadLocal mdcThreadLocal = ThreadQueues.current;
                ArrayDeque mdcThreadLocalType = new ArrayDeque();
                // Set before the body runs, so every type 0 task on this thread finds a deque.
                mdcThreadLocal.set(mdcThreadLocalType);
                this.runnable.run();
        }
    }
}
