// CameraX's step after initialisation, under the name the camera code uses (kind 17): gives the camera provider
// its application context and hands it on.
package cameracore;

import android.content.Context;

import cameraprovider.CameraProviderHolder;

public final class ContextFunction {
    public final Context context;
    public final int kind;

    public ContextFunction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object apply(Object initialized) {
        CameraProviderHolder provider = CameraProviderHolder.instance;
        provider.context = context.getApplicationContext();
        return provider;
    }
}
