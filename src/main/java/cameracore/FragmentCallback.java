package cameracore;

import androidx.activity.result.ActivityResultCallback;

import app.result.CameraFragment;

import java.util.Map;

/**
 * The scanner tab's callbacks; kind picks which. 0 receives the camera frames, 3 the result of asking
 * for the camera permission again, 4 the result of the permissions asked for at start.
 */
public final class FragmentCallback implements ActivityResultCallback<Object> {
    public final CameraFragment fragment;
    public final int kind;

    public FragmentCallback(CameraFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    // Kind 0. Closing the frame lets the camera send the next one.
    public void analyze(CameraFrame frame) {
        frame.close();
    }

    @Override
    public void onActivityResult(Object result) {
        boolean granted = kind == 3 ? Boolean.TRUE.equals(result)
                : Boolean.TRUE.equals(((Map) result).get("android.permission.CAMERA"));
        // The preview shows on the next resume, which rechecks the permission.
        if (granted) {
            fragment.initCamera();
        }
    }
}
