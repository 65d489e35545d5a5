// PreviewView's surface-request callbacks: kind 3 redraws on new transformation info, kind 4 ends the stream state
// when the implementation lets the surface go.
package cameracore;

import androidx.camera.view.PreviewView.StreamState;

import app.bridge.BridgeAdapter;

import preview.PreviewView;
import preview.StreamStateObserver;

public final class PreviewTask implements Runnable {
    private final BridgeAdapter owner;
    private final Object first;
    private final Object second;
    private final int kind;

    public PreviewTask(BridgeAdapter owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewView view = (PreviewView) owner.target;
        // Kind 3 only requests a layout and drops the transformation info, unlike PreviewView,
        // which stores it before redrawing.
        if (kind == 3) {
            view.requestLayout();
            return;
        }
        StreamStateObserver observer = (StreamStateObserver) first;
        if (view.activeStreamStateObserver.compareAndSet(observer, null)) {
            view.previewStreamState.setValue(StreamState.IDLE);
        }
        ((CameraHandle) second).getStateSource().removeObserver(observer);
    }
}
