// CameraX camera2's capture result listener under the name the bundled code uses; true means done.
package camera;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureListener {
    boolean onCaptureResult(TotalCaptureResult result);
}
