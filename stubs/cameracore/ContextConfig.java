// CameraX's configuration for initialising the camera provider, under the name the camera code uses.
package cameracore;

import android.content.Context;

public final class ContextConfig {
    public final Context context;

    public ContextConfig(Context context) {
        this.context = context;
    }
}
