// Stands in for CameraX's Camera2CameraImpl, the camera device's state machine: its state, capture session and
// the session configurations of its attached use cases.
package cameracontrol;

import android.util.Log;

import core.CameraError;

import java.util.ArrayList;
import java.util.List;

public final class CameraController {
    public final UseCases useCases = new UseCases();
    public final Session captureSession = new Session();
    public final Info cameraInfo;
    public int state;
    public CameraError error;

    public CameraController(String cameraId) {
        cameraInfo = new Info(cameraId);
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{Camera@" + cameraInfo.cameraId + "} " + message, error);
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The notify argument is ignored and no observer hears the change, unlike CameraX, whose
     * updateState publishes the new camera state.
     */
    public void updateState(int state, CameraError error, boolean notify) {
        this.state = state;
        this.error = error;
    }

    public static final class UseCases {
        public final List sessionConfigs = new ArrayList();

        public List getSessionConfigs() {
            return sessionConfigs;
        }
    }

    public static final class Session {
        public int status;
    }

    public static final class Info {
        public final String cameraId;

        Info(String cameraId) {
            this.cameraId = cameraId;
        }
    }
}
