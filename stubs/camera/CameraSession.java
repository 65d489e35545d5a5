// CameraX camera2's capture session under the name the bundled code uses: its state listeners and capture ids.
package camera;

import registry.CallbackRegistry;

public final class CameraSession {
    public final CallbackRegistry registry = new CallbackRegistry();
    private long lastCaptureId;

    public synchronized long captureId() {
        return ++lastCaptureId;
    }
}
