// CameraX's zoom implementation interface under the name the bundled code uses.
package cameracontrol;

import android.hardware.camera2.TotalCaptureResult;

public interface ZoomHandler {
    float getMaxZoom();

    float getMinZoom();

    void onCaptureCompleted(TotalCaptureResult result);
}
