/*
 * Bridges the Vungle initialization result to a mediation InitializationCompleteCallback: success
 * is passed straight on, and a failure is logged as a warning and then reported as the error's
 * string form.
 */
package app.ads.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackAdapter implements VungleInitCallback {
    public final InitializationCompleteCallback callback;

    public InitCallbackAdapter(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override
    public final void onFailure(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        // The mediation callback accepts only text, so the same toString output goes to the log
        // and to the callback.
        this.callback.onInitializationFailed(adError.toString());
    }

    @Override
    public final void onSuccess() {
        this.callback.onInitializationSucceeded();
    }
}
