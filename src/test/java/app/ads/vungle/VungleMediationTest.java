/*
 * Exercises VungleInitializer's once-only start-up and the adapters that turn init and load
 * outcomes into mediation callbacks. The first test calls the initializer in rounds with changing
 * child-directed tags and app ids. It drains the main looper between rounds so queued callers are
 * answered, then checks the outcomes in arrival order and the coppaStatus last set. The second
 * test drives InitCallbackAdapter and PlacementLoader directly and checks what reaches the
 * mediation callbacks and which ad object PlacementLoader builds on the adapter.
 */
package app.ads.vungle;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.l0_2;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VungleMediationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every callback appends to this list, so the assertions read the order in which outcomes were
     * delivered.
     */
    private final List<Object> outcomes = new ArrayList<>();

    /**
     * Sets the global child-directed tag first, then calls initialize callers times with the same
     * id. Each callback adds its AdError code, or "ok", to outcomes.
     */
    private void initialize(int childTag, String appId, int callers) {
        MobileAds.getRequestConfiguration().tagForChildDirectedTreatment = childTag;
        for (int i = 0; i < callers; i++) {
            VungleInitializer.INSTANCE.initialize(appId, context, new VungleInitCallback() {
                public void onFailure(AdError adError) { outcomes.add(adError.code); }
                public void onSuccess() { outcomes.add("ok"); }
            });
        }
    }

    @Test
    public void initRunsOnceForQueuedCallersAndStartsAfreshAfterAFailure() {
        // The stand-in SDK fails an empty app id (code 2); a queued caller's id is not used.
        initialize(1, "", 1);
        initialize(0, "app-1", 1);
        // Tag 1 from the first call set the status to true. The second call was only queued behind
        // the running start, so its tag 0 did not reach it.
        assertEquals(Boolean.TRUE, l0_2.coppaStatus);
        shadowOf(Looper.getMainLooper()).idle();
        // After a failure a new call starts afresh, so its tag 0 now sets the status to false and
        // its empty id fails again with code 2.
        initialize(0, "", 1);
        assertEquals(Boolean.FALSE, l0_2.coppaStatus);
        shadowOf(Looper.getMainLooper()).idle();
        // With a good id, the first of two callers starts the init and the second waits; both are
        // answered when the looper is drained.
        initialize(7, "app-1", 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Once initialized, a further caller is answered at once without draining the looper, and
        // its tag 1 no longer changes the status.
        initialize(1, "app-1", 1);
        // Three failures from the first two rounds come first, then two successes from the pair of
        // callers and one from the late caller.
        assertEquals(asList(2, 2, 2, "ok", "ok", "ok"), outcomes);
        assertEquals(Boolean.FALSE, l0_2.coppaStatus);
    }

    @Test
    public void mediationCallbacksGetTheInitOutcomeAndTheLoadedAd() {
        InitCallbackAdapter initCallback = new InitCallbackAdapter(new InitializationCompleteCallback() {
            public void onInitializationFailed(String error) { outcomes.add(error); }
            public void onInitializationSucceeded() { outcomes.add("ok"); }
        });
        AdError error = new AdError(3, "no fill", "test");
        // Init success arrives as onInitializationSucceeded; a failure arrives as
        // onInitializationFailed with the AdError's toString().
        initCallback.onSuccess();
        initCallback.onFailure(error);
        VungleMediationAdapter adapter = new VungleMediationAdapter();
        adapter.userId = "user-7";
        adapter.loadCallback = new MediationAdLoadCallback() {
            public void onFailure(AdError adError) { outcomes.add(adError); }
            public void onSuccess(Object ad) { outcomes.add(ad); }
        };
        // PlacementLoader builds the ad on the adapter when init succeeds, using the placement id,
        // the adapter's adConfig, the adapter as listener, and its userId.
        PlacementLoader loader = new PlacementLoader(adapter, context, "placement-1");
        loader.onSuccess();
        assertEquals(asList("placement-1", adapter.adConfig, adapter, "user-7"),
                asList(adapter.ad.placementId, adapter.ad.adConfig, adapter.ad.listener, adapter.ad.userId));
        shadowOf(Looper.getMainLooper()).idle();
        // An empty user id is passed on to the ad as null, not as an empty string.
        adapter.userId = "";
        loader.onSuccess();
        assertNull(adapter.ad.userId);
        loader.onFailure(error);
        // The adapter shows up exactly once as the loaded ad across both loads. The load failure
        // is passed on as the same AdError object.
        assertEquals(asList("ok", error.toString(), adapter, error), outcomes);
    }
}
