// CameraX's analyzer holder under the name the camera code uses: the analyzer and the executor it runs on.
package cameracore;

import java.util.concurrent.Executor;

public final class AnalyzerSlot {
    public final Object lock = new Object();
    public FragmentCallback callback;
    public Executor executor;
}
