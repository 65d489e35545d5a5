// Stands in for the camera preview view's surface side: prepareSurface marks the surface ready; its handler takes the holder.
package camera;

import android.os.Handler;

public class CameraPreview {
    public boolean surfacePrepared;
    public Handler handler;

    public static void prepareSurface(CameraPreview preview) {
        preview.surfacePrepared = true;
    }

    public static Handler getHandler(CameraPreview preview) {
        return preview.handler;
    }
}
