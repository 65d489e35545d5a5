// DefaultSurfaceProcessor's input-surface end: once the camera is done with it, the texture and surface are released.
package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class TextureCleanup implements Consumer {
    private final FrameProcessor processor;
    private final SurfaceTexture texture;
    private final Surface surface;

    public TextureCleanup(FrameProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // CameraX then checks whether to release; this does not.
        processor.inputSurfaceCount--;
    }
}
