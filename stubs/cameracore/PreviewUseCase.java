// CameraX's Preview under the name the camera code uses. The camera stand-in draws no preview, so it only keeps
// where its frames would go.
package cameracore;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Preview;

import cameraimpl.PreviewSettings;

import java.util.concurrent.Executor;

public final class PreviewUseCase {
    public static final Executor DEFAULT_EXECUTOR = task -> new Handler(Looper.getMainLooper()).post(task);

    public final PreviewSettings settings;
    public Executor surfaceExecutor;
    public Preview.SurfaceProvider surfaceProvider;

    public PreviewUseCase(PreviewSettings settings) {
        this.settings = settings;
    }

    public void setSurfaceProvider(Executor executor, Preview.SurfaceProvider provider) {
        this.surfaceExecutor = executor;
        this.surfaceProvider = provider;
    }
}
