// CameraX's DeferrableSurface.SurfaceClosedException under the name the bundled code uses.
package cameracore;

public final class ClosedSurfaceException extends Exception {
    public final DeferredSurface surface;

    public ClosedSurfaceException(String message, DeferredSurface surface) {
        super(message);
        this.surface = surface;
    }
}
