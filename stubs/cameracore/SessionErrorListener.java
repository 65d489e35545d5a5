// CameraX's SessionConfig.ErrorListener under the name the bundled code uses.
package cameracore;

public interface SessionErrorListener {
    void onError(SessionSetup session, int error);
}
