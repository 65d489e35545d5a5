/*
 * Handles the result of a consent-info update. Any reported error is logged twice under the
 * "BE_Ads" tag, once at debug and once at error level. The activity's consent information is then
 * passed to the application so it can apply consent, together with a task that wraps the
 * callback's weak reference. The application is held only through a weak reference, so once it has
 * been collected the method does nothing beyond the logging.
 */
package app.ads.ui;

import app.dispatch.WeakRefTask;

import base.LogTree;

import kotlin.jvm.internal.Intrinsics;

import com.beautifulessentials.bebasewithads.BEBaseApplicationWithAds;
import com.beautifulessentials.qrscan.QrMainActivity;
import com.google.android.gms.internal.consent_sdk.zzj;

import consent.ConsentDismissListener;
import consent.ConsentError;

import java.lang.ref.WeakReference;

import logs.Logs;

public final class AdsConsentCallback implements ConsentDismissListener {

    public final WeakReference appRef;

    public final QrMainActivity activity;

    public final WeakReference callbackRef;

    /**
     * All three values are stored as given; only the activity is held strongly.
     */
    public AdsConsentCallback(WeakReference appRef, QrMainActivity activity, WeakReference callbackRef) {
        this.appRef = appRef;
        this.activity = activity;
        this.callbackRef = callbackRef;
    }

    @Override
    public final void onConsentInfoUpdate(ConsentError error) {
        WeakReference weakReference = this.appRef;
        QrMainActivity qrMainActivity = this.activity;
        WeakReference weakReference2 = this.callbackRef;
        // A null error means the update succeeded, so nothing is logged and the method goes
        // straight to consent handling.
        if (error != null) {
            LogTree tree = Logs.tree;
            tree.tag("BE_Ads");
            int errorCode = error.errorCode;
            String message = error.message;
            LogTree.debug(new Object[]{errorCode, message});
            tree.tag("BE_Ads");
            LogTree.error(new Object[]{errorCode, message});
        }
        BEBaseApplicationWithAds beBaseApplicationWithAds = (BEBaseApplicationWithAds) weakReference.get();
        // A collected application skips consent handling entirely, and the activity's consent
        // information is not read.
        if (beBaseApplicationWithAds != null) {
            zzj consentInformation = qrMainActivity.consentInformation;
            if (consentInformation != null) {
                // The callback is passed on still wrapped in its weak reference inside the task,
                // not dereferenced here.
                beBaseApplicationWithAds.handleConsent(consentInformation, new WeakRefTask(2, weakReference2));
            } else {
                // A null consentInformation means the activity never assigned it, so this throws
                // instead of handling consent without it.
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
        }
    }
}
