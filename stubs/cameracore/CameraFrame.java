// The camera stand-in's analysis frame (CameraX's ImageProxy): the decoded image and its rotation. The analyzer
// closes it when done, which lets the camera send the next frame.
package cameracore;

import android.graphics.Bitmap;

public final class CameraFrame {
    public final Bitmap bitmap;
    public final int rotationDegrees;
    private Runnable onClose;

    public CameraFrame(Bitmap bitmap, int rotationDegrees, Runnable onClose) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.onClose = onClose;
    }

    public synchronized void close() {
        if (onClose != null) {
            onClose.run();
            onClose = null;
        }
    }
}
