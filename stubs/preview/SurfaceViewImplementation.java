// CameraX's SurfaceViewImplementation under the name the bundled code uses.
package preview;

import android.view.SurfaceView;
import android.view.View;

public final class SurfaceViewImplementation extends PreviewImplementation {
    public SurfaceViewImplementation(PreviewView previewView, Object transform) {
        // Transform ignored, unlike CameraX.
        super(previewView);
    }

    @Override
    View createView() {
        return new SurfaceView(previewView.getContext());
    }
}
