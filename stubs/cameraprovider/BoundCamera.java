// The camera device stand-in: one back camera with a torch. Its frames are the image file (PNG or JPEG) that the
// system property qrscan.camera.image names, decoded anew for each frame while the bound owner is started.
package cameraprovider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cameracontrol.CameraControl;

import cameracore.AnalysisUseCase;
import cameracore.CameraFrame;

import java.nio.file.Files;
import java.nio.file.Paths;

public final class BoundCamera implements LifecycleEventObserver {
    public static final int LENS_FACING_BACK = 1;
    public static final String IMAGE_PROPERTY = "qrscan.camera.image";
    static final long FRAME_INTERVAL_MS = 100;

    public final CameraControl control = new CameraControl();
    final LifecycleOwner owner;
    final AnalysisUseCase analysis;
    final Handler handler = new Handler(Looper.getMainLooper());
    private boolean framePending;
    private boolean closed;

    BoundCamera(LifecycleOwner owner, AnalysisUseCase analysis) {
        this.owner = owner;
        this.analysis = analysis;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            scheduleFrame(0);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            close();
        }
    }

    synchronized void close() {
        closed = true;
        control.torch.enabled = false;
        owner.getLifecycle().removeObserver(this);
    }

    // One frame at a time: the next is captured only after the analyzer has closed the last one.
    private synchronized void scheduleFrame(long delayMs) {
        if (!framePending && !closed) {
            framePending = true;
            handler.postDelayed(this::capture, delayMs);
        }
    }

    private void capture() {
        synchronized (this) {
            framePending = false;
            if (closed || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            framePending = true;
        }
        Bitmap image = readImage(System.getProperty(IMAGE_PROPERTY));
        Runnable next = () -> {
            synchronized (this) {
                framePending = false;
            }
            scheduleFrame(FRAME_INTERVAL_MS);
        };
        if (image == null) {
            // Nothing in front of the camera yet: it keeps looking.
            next.run();
            return;
        }
        // Frames always report rotation 0, unlike a real camera, whose rotation follows sensor and
        // display orientation.
        analysis.deliver(new CameraFrame(image, 0, next));
    }

    // Read as bytes: decoding a file path goes through file descriptors that Robolectric can't release here.
    private static Bitmap readImage(String path) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
