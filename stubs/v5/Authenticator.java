// CameraX's CameraXExecutors under the name the bundled code uses.
package v5;

import executors.MainThreadExecutor;

public final class Authenticator {
    public static MainThreadExecutor mainThreadExecutor() {
        return MainThreadExecutor.INSTANCE;
    }
}
