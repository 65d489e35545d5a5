// CameraX's DefaultSurfaceProcessor under the name the bundled code uses: its input surfaces feed the renderer, which
// writes to its output surfaces; its tasks run in order on its GL thread (the one that made it).
package render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import execution.TaskExecutor;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final Handler handler = new Handler(Looper.myLooper());
    public final TaskExecutor executor = new TaskExecutor(handler);
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public final LinkedHashMap outputSurfaces = new LinkedHashMap();
    public final AtomicBoolean released = new AtomicBoolean();
    public int inputSurfaceCount;

    public void runSafely(Runnable task, Runnable onFailure) {
        // Unlike CameraX, a rejected submission is not caught to run onFailure.
        executor.execute(() -> {
            if (released.get()) {
                onFailure.run();
            } else {
                task.run();
            }
        });
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // No GL here: there is nothing to draw the frame with.
    }
}
