// CameraX's ImageAnalysis under the name the camera code uses: hands each camera frame to the analyzer on the
// analyzer's executor, once attach() has made it active.
package cameracore;

import cameraimpl.AnalysisSettings;

import java.util.concurrent.Executor;

public final class AnalysisUseCase {
    public final AnalysisSettings settings;
    public final Object lock = new Object();
    public final AnalyzerSlot analyzer = new AnalyzerSlot();
    public Object subscriber;
    private boolean active;

    public AnalysisUseCase(AnalysisSettings settings) {
        this.settings = settings;
    }

    public void attach() {
        active = true;
    }

    public void deliver(CameraFrame frame) {
        FragmentCallback callback;
        Executor executor;
        synchronized (lock) {
            synchronized (analyzer.lock) {
                callback = active ? analyzer.callback : null;
                executor = analyzer.executor;
            }
        }
        if (callback == null) {
            frame.close();
            return;
        }
        executor.execute(() -> callback.analyze(frame));
    }
}
