// CameraX's CameraXExecutors under the name the bundled code uses.
package executors;

public final class CameraExecutors {
    public static MainThreadExecutor mainThreadExecutor() {
        return MainThreadExecutor.INSTANCE;
    }
}
