// Stands in for CameraX's CameraInternal as a surface request sees it: its camera info and its state source.
package cameracore;

import observable.StateObservable;

public final class CameraHandle {
    public final Object cameraInfo;
    public final StateObservable stateSource = new StateObservable();

    public CameraHandle(Object cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public Object getCameraInfo() {
        return cameraInfo;
    }

    public StateObservable getStateSource() {
        return stateSource;
    }
}
