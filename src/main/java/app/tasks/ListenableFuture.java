/*
 * Extends Future with a way to register a Runnable listener along with the Executor to run it on.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable task, Executor executor);
}
