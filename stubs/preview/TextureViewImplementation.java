// CameraX's TextureViewImplementation under the name the bundled code uses.
package preview;

import android.view.TextureView;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewImplementation {
    public boolean pendingRelease;
    public AtomicReference frameReference;

    public TextureViewImplementation(PreviewView previewView, Object transform) {
        // Transform ignored, unlike CameraX.
        super(previewView);
    }

    @Override
    View createView() {
        return new TextureView(previewView.getContext());
    }
}
