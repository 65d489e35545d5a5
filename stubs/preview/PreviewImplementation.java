// CameraX's PreviewViewImplementation: the view inside PreviewView that shows the camera's surface.
package preview;

import android.view.View;

import camera.SurfaceTarget;

public abstract class PreviewImplementation {
    public final PreviewView previewView;
    public SurfaceTarget request;
    public Runnable onSurfaceNotInUse;

    PreviewImplementation(PreviewView previewView) {
        this.previewView = previewView;
    }

    abstract View createView();

    public void requestSurface(SurfaceTarget request, Runnable onSurfaceNotInUse) {
        this.request = request;
        this.onSurfaceNotInUse = onSurfaceNotInUse;
        previewView.removeAllViews();
        previewView.addView(createView());
    }
}
