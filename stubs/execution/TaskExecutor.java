// CameraX's handler executor under the name the bundled code uses: runs each task later, in order, on its handler's thread.
package execution;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    private final Handler handler;

    public TaskExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
