// CameraX camera2's capture result listeners under the name the bundled code uses.
package camera;

import java.util.HashSet;

public final class CaptureCallbacks {
    public final HashSet<CaptureListener> listeners = new HashSet<>();
}
