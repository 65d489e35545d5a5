// CameraX's SurfaceView surface state under the name the bundled code uses: the pending request and callback, the resource held.
package preview;

import camera.SurfaceTarget;

import resources.Releasable;

public final class PreviewSurfaceState {
    public SurfaceTarget pendingRequest;
    public Object pendingCallback;
    public Releasable activeResource;
}
