// Stand-in for the Vungle SDK's base ad: holds placement, config and listener; no network, no real ads.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class q_2 {
    /** Receives the ad's outcome. */
    public interface Listener {
        void onAdLoaded(q_2 ad);

        void onAdFailedToLoad(q_2 ad, k0_2 error);

        void onAdFailedToPlay(q_2 ad, k0_2 error);
    }

    public final Context context;
    public final String placementId;
    public final c_2 adConfig;
    public Listener listener;
    public String userId;

    public q_2(Context context, String placementId, c_2 adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void setAdListener(Listener listener) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** No ad is fetched: the listener is told on the main thread that the placement loaded. */
    public void load(String adMarkup) {
        // adMarkup is ignored; unlike the Vungle SDK's load, this one never fails.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    /** Delivers a load failure to the listener. */
    public static void a(q_2 ad, k0_2 error) {
        ad.listener.onAdFailedToLoad(ad, error);
    }
}
