// CameraX's Preview.SurfaceProvider under the name the bundled code uses.
package core;

import camera.SurfaceTarget;

public interface SurfaceRequestListener {
    void onSurfaceRequested(SurfaceTarget request);
}
