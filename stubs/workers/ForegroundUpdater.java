// WorkManager's foreground updater under the name the bundled code uses: its updates run on the task executor.
package workers;

import java.util.concurrent.Executor;

public final class ForegroundUpdater {
    public final Executor taskExecutor;

    public ForegroundUpdater(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
