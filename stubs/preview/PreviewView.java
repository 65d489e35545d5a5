// CameraX's PreviewView (the served one is final) with the fields its bundled surface provider (BridgeAdapter) reads:
// camera info, the implementation, its mode (0 performance, 1 compatible), the transform, the stream state and its
// observer.
package preview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView.StreamState;
import androidx.lifecycle.MutableLiveData;

import camera.SurfaceTarget;

import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends FrameLayout {
    public Object cameraInfo;
    public PreviewImplementation implementation;
    public int implementationMode;
    public final Object previewTransform = new Object();
    public final MutableLiveData previewStreamState = new MutableLiveData(StreamState.IDLE);
    public final AtomicReference activeStreamStateObserver = new AtomicReference();

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A TextureView where the mode asks for compatibility or the device is too old for a SurfaceView preview.
    public static boolean shouldUseTextureView(SurfaceTarget request, int mode) {
        // Ignores request; CameraX also takes a TextureView for legacy cameras and quirky devices.
        return mode == 1 || Build.VERSION.SDK_INT <= 24;
    }
}
