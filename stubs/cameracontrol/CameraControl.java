// CameraX's CameraControl of the camera stand-in: the torch of its flash unit.
package cameracontrol;

import android.util.Log;

public final class CameraControl {
    public final Torch torch = new Torch();

    public static final class Torch {
        public boolean enabled;

        /**
         * Only records and logs the flag; CameraX's enableTorch drives the flash unit.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            Log.i("CameraStandIn", "torch " + (enabled ? "on" : "off"));
        }
    }
}
