// CameraX's SurfaceOutputImpl under the name the bundled code uses: a processor's output surface and its close callback.
package render;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class OutputSurface {
    public final Object lock = new Object();
    public final Surface surface;
    public Executor callbackExecutor;
    public Runnable callback;
    public boolean closeRequested;
    public boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public void notifyClose() {
        callbackExecutor.execute(callback);
    }

    public void close() {
        closed = true;
    }
}
