// CameraX's SurfaceRequest under the name the bundled code uses: the camera asks for a surface of a resolution; the
// provider supplies one and hears, through its listener, when the camera is done with it.
package camera;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import cameracore.CameraHandle;

import java.util.concurrent.Executor;

public class SurfaceTarget {
    public final Size resolution;
    public final CameraHandle camera;
    public Surface surface;
    public Executor resultExecutor;
    public Consumer resultListener;
    public Executor infoExecutor;
    public Runnable infoListener;

    public SurfaceTarget(Size resolution, CameraHandle camera) {
        this.resolution = resolution;
        this.camera = camera;
    }

    public void supplySurface(Surface surface, Executor executor, Consumer listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    // The transformation listener hears each new crop and rotation of the stream.
    public void setListener(Executor executor, Runnable listener) {
        this.infoExecutor = executor;
        this.infoListener = listener;
        executor.execute(listener);
    }
}
