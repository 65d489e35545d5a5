// Stand-in for AdMob's Vungle mediation adapter: holds one interstitial's load state and answers the load callback.
package com.google.ads.mediation.vungle;

import android.util.Log;

import app.ads.vungle.AdFactory;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.Z_2;
import com.vungle.ads.c_2;
import com.vungle.ads.k0_2;
import com.vungle.ads.q_2;

public class VungleMediationAdapter implements q_2.Listener {
    public static final String TAG = "VungleMediationAdapter";
    private static final String ERROR_DOMAIN = "com.vungle.ads";

    public c_2 adConfig = new c_2();
    public MediationAdLoadCallback loadCallback;
    public Z_2 ad;
    public String userId;
    public AdFactory adFactory = new AdFactory();

    public static AdError getAdError(k0_2 error) {
        return new AdError(error.code, error.getMessage(), ERROR_DOMAIN);
    }

    @Override
    public void onAdLoaded(q_2 ad) {
        // The stub's onSuccess returns nothing, while AdMob's returns the ad callback that an
        // adapter keeps to report shows, clicks and closes.
        loadCallback.onSuccess(this);
    }

    @Override
    public void onAdFailedToLoad(q_2 ad, k0_2 error) {
        loadCallback.onFailure(getAdError(error));
    }

    @Override
    public void onAdFailedToPlay(q_2 ad, k0_2 error) {
        Log.w(TAG, getAdError(error).toString());
    }
}
