// Stand-in for the Vungle SDK's initializer: no network; an empty app id fails, any other succeeds.
package com.vungle.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.vungle.ads.A_2;
import com.vungle.ads.k0_2;

public class l_2 {
    public final A_2 listener;
    public boolean initialized;

    public l_2(A_2 listener) {
        this.listener = listener;
    }

    /** Finishes on the main thread, as the SDK does. */
    public void init(String appId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                a(this, new k0_2(2, "App id is empty"));
                return;
            }
            initialized = true;
            listener.onSuccess();
        });
    }

    /** Delivers an init failure to the listener. */
    public static void a(l_2 initializer, k0_2 error) {
        initializer.listener.onError(error);
    }
}
