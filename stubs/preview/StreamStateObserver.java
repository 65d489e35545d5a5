// CameraX's PreviewStreamStateObserver under the name the bundled code uses: an open camera streams, any other state is idle.
package preview;

import androidx.camera.core.CameraState;
import androidx.camera.view.PreviewView.StreamState;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class StreamStateObserver implements Consumer {
    private final MutableLiveData streamState;

    public StreamStateObserver(Object cameraInfo, MutableLiveData streamState, PreviewImplementation implementation) {
        this.streamState = streamState;
    }

    @Override
    public void accept(Object cameraState) {
        // Streams at once on OPEN; CameraX waits for a frame.
        streamState.setValue(cameraState == CameraState.Type.OPEN ? StreamState.STREAMING : StreamState.IDLE);
    }
}
