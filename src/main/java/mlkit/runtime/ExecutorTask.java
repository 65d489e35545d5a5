/*
 * Immutable pair of a Runnable and an Executor; the constructor takes the runnable first.
 */
package mlkit.runtime;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorTask(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
