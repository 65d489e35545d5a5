// Stands in for a library object whose pending work runs on its own executor.
package app.workers;

import java.util.concurrent.Executor;

public interface ExecutorHost extends Runnable {
    Executor executor();
}
