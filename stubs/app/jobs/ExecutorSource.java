// Stands in for a library object whose pending work runs on its own executor.
package app.jobs;

import java.util.concurrent.Executor;

public interface ExecutorSource extends Runnable {
    Executor executor();
}
