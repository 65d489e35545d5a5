// CameraX's SurfaceOutput.Event under the name the bundled code uses: a request to close an output surface.
package camera;

public final class SurfaceEvent {
    public final Object output;

    public SurfaceEvent(Object output) {
        this.output = output;
    }
}
