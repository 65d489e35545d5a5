// CameraX's direct executor under the name the bundled code uses: runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorSource {
    public static Executor executor() {
        return Runnable::run;
    }
}
