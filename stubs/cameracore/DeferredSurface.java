// CameraX's DeferrableSurface under the name the bundled code uses: a surface of a session configuration.
package cameracore;

public class DeferredSurface {
}
