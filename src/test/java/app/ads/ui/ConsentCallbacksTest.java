/*
 * Checks under Robolectric that consent callbacks log failures and still let the app's flow go on.
 * The activity is built and the main looper drained first, so the start-up consent update has
 * already run. An AdsConsentCallback given an error must then log it under the "BE_Ads" tag as
 * code and message and still run its continuation runnable. ConsentResultCallback must warn only
 * when it is handed an error.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.beautifulessentials.qrscan.QrMainActivity;

import consent.ConsentError;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentCallbacksTest {
    /**
     * Counts every warning-level entry Robolectric has captured since the last ShadowLog.clear(),
     * whatever its tag.
     */
    private static long warnings() {
        return ShadowLog.getLogs().stream().filter(log -> log.type == Log.WARN).count();
    }

    @Test
    public void consentErrorsAreLoggedAndTheFlowGoesOn() {
        QrMainActivity activity = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // At start the consent stand-in's update went through AdsConsentCallback to handleConsent.
        assertTrue(activity.showAds);

        // A one-element array lets the lambda record that it ran, because a lambda cannot assign a
        // captured local variable.
        boolean[] allowed = {false};
        Runnable next = () -> allowed[0] = true;
        new AdsConsentCallback(new WeakReference<>(activity.getApplication()), activity, new WeakReference<>(next))
                .onConsentInfoUpdate(new ConsentError(2, "no network"));
        assertTrue(ShadowLog.getLogsForTag("BE_Ads").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.equals("2 no network")));
        assertTrue(allowed[0]);

        // The consent form's result: a warning on error only.
        ShadowLog.clear();
        new ConsentResultCallback(0).onConsentInfoUpdate(null);
        // Zero here shows that a null error, the success case, logs no warning at all.
        assertEquals(0, warnings());
        new ConsentResultCallback(1).onConsentInfoUpdate(new ConsentError(1, "form failed"));
        assertEquals(1, warnings());
    }
}
