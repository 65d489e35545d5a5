// CameraX's CameraXExecutors.directExecutor under the name the bundled code uses: its direct executor, TaskExecutor.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorSource {
    public static Executor executor() {
        return new TaskExecutor();
    }
}
