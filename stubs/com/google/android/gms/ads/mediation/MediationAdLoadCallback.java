// Stand-in for the AdMob SDK's mediation ad load callback.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError error);

    void onSuccess(Object ad);
}
