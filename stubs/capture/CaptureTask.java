// CameraX camera2's capture request future under the name the bundled code uses: completes with its capture id.
package capture;

import camera.CameraSession;

import futurebridge.PendingFuture;

import futureutils.Resolver;

public final class CaptureTask implements Resolver {
    public final CameraSession session;
    public final long captureId;

    public CaptureTask(CameraSession session, long captureId) {
        this.session = session;
        this.captureId = captureId;
    }

    @Override
    public void attachCompleter(PendingFuture completer) {
        completer.set(captureId);
    }
}
