// CameraX's ProcessCameraProvider stand-in: it has one back camera (the device stand-in BoundCamera) and binds
// the use cases to it for a lifecycle owner.
package cameraprovider;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import cameracore.AnalysisUseCase;
import cameracore.LensSelector;
import cameracore.PreviewUseCase;

import futurebridge.PendingFuture;

import model.Result;

public final class CameraProviderHolder implements Result {
    public static final CameraProviderHolder instance = new CameraProviderHolder();

    public final Object lock = new Object();
    public PendingFuture initFuture;
    public Context context;
    private BoundCamera camera;

    public void unbindAll() {
        if (camera != null) {
            camera.close();
            camera = null;
        }
    }

    /**
     * The preview use case is ignored here; ProcessCameraProvider would bind it along with
     * analysis.
     */
    public BoundCamera bind(LifecycleOwner owner, LensSelector selector, AnalysisUseCase analysis, PreviewUseCase preview) {
        if (context == null) {
            throw new IllegalStateException("The camera provider is not initialised");
        }
        if (!selector.accepts(BoundCamera.LENS_FACING_BACK)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        // The stand-in has one camera: binding again moves it to the new owner and use cases.
        unbindAll();
        camera = new BoundCamera(owner, analysis);
        return camera;
    }
}
