/*
 * Coordinates Vungle SDK initialization for many callers through the shared INSTANCE. initialize
 * answers at once when the SDK is already up. Otherwise the first caller sets COPPA from the
 * MobileAds request configuration and starts init with this object as listener, while later
 * callers are only queued in pendingCallbacks. onSuccess or onError then notifies every queued
 * callback, empties the queue and clears initInProgress, so a later call can start a new attempt.
 */
package app.ads.vungle;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.vungle.ads.A_2;
import com.vungle.ads.VungleAds;
import com.vungle.ads.k0_2;
import com.vungle.ads.l0_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VungleInitializer implements A_2 {
    public static final VungleInitializer INSTANCE = new VungleInitializer();
    public final AtomicBoolean initInProgress = new AtomicBoolean(false);
    public final ArrayList<VungleInitCallback> pendingCallbacks = new ArrayList<>();

    public VungleInitializer() {
        VungleAds.setIntegrationName(VungleAds.WrapperFramework.admob, "7.4.1.0".replace('.', '_'));
    }

    public static void updateCoppaStatus(int childDirectedTreatment) {
        // Tag 0 sets COPPA to false and 1 sets it to true; any other value returns without
        // touching the SDK's COPPA setting.
        if (childDirectedTreatment != 0) {
            if (childDirectedTreatment != 1) {
                return;
            }
            l0_2.setCOPPAStatus(true);
        } else {
            l0_2.setCOPPAStatus(false);
        }
    }

    public final void initialize(String appId, Context context, VungleInitCallback callback) {
        VungleAds.a_2 companion = VungleAds.Companion;
        if (companion.isInitialized()) {
            callback.onSuccess();
            return;
        }
        AtomicBoolean atomicBoolean = this.initInProgress;
        // getAndSet checks and claims the flag in one atomic step, so only the caller that sees
        // false starts init; every caller that sees true just joins the queue.
        boolean andSet = atomicBoolean.getAndSet(true);
        ArrayList<VungleInitCallback> arrayList = this.pendingCallbacks;
        if (andSet) {
            arrayList.add(callback);
            return;
        }
        updateCoppaStatus(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
        companion.init(context, appId, this);
        arrayList.add(callback);
    }

    @Override
    public final void onError(k0_2 error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        ArrayList<VungleInitCallback> arrayList = this.pendingCallbacks;
        for (VungleInitCallback vungleInitCallback : arrayList) {
            vungleInitCallback.onFailure(adError);
        }
        arrayList.clear();
        // Clearing the flag after a failure lets the next initialize call retry instead of queuing
        // forever.
        this.initInProgress.set(false);
    }

    @Override
    public final void onSuccess() {
        ArrayList<VungleInitCallback> arrayList = this.pendingCallbacks;
        for (VungleInitCallback vungleInitCallback : arrayList) {
            vungleInitCallback.onSuccess();
        }
        arrayList.clear();
        this.initInProgress.set(false);
    }
}
