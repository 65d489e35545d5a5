/*
 * Drives the premium benefits screen in a Robolectric-built main activity, with a fresh billing
 * proxy installed as the shared static before each test. Product offers built from ISO 8601
 * pricing phases, or from older SKU JSON, go through BenefitsViewModel into title and subtitle
 * texts. Clicks on purchase, skip, back and the rewarded video are checked through the view
 * model's LiveData flags, the Analytics and App log tags, and whether the fragment is still in the
 * manager. Main-looper time is advanced by the test after each action, because posted work runs
 * only while the looper is idled.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.ui.RewardedSkipFragment;

import billing.BillingProxy;
import billing.BillingState;
import billing.ProductOffer;

import com.android.billingclient.api.SkuDetails;
import com.beautifulessentials.qrscan.QrMainActivity;
import com.beautifulessentials.qrscan.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import products.PricingPhase;
import products.PricingPhases;
import products.ProductInfo;
import products.SubscriptionOffer;

import text.TextResource;

@RunWith(RobolectricTestRunner.class)
public class BenefitsScreenTest {
    private QrMainActivity activity;

    @Before
    public void launch() {
        // The proxy is a static shared across tests, and the purchase test sets it to null, so it
        // is replaced before the activity reads it.
        BillingProxy.instance = new BillingProxy();
        activity = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs the main-looper tasks due within one second of simulated time, letting fragment
        // transactions and delayed posts settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Wraps the phases as the single offer of a "subs" product named "premium"; the second
     * ProductOffer argument, the SKU details, stays null.
     */
    private static ProductOffer subscription(String period, PricingPhase... phases) {
        SubscriptionOffer offer = new SubscriptionOffer(period, new PricingPhases(new ArrayList<>(Arrays.asList(phases))));
        return new ProductOffer(new ProductInfo("premium", "subs", Collections.singletonList(offer), null), null);
    }

    private AnimatorHost openFromPremiumButton() {
        activity.findViewById(R.id.premium_button).performClick();
        idle();
        // The screen is found by its fragment tag; null here means the click opened nothing.
        return (AnimatorHost) activity.getSupportFragmentManager().findFragmentByTag("AnimatorHost");
    }

    private String text(Object value) {
        return ((TextResource) value).resolve(activity);
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    private static boolean flag(androidx.lifecycle.LiveData value) {
        // Treats an unset LiveData, whose value is null, as false.
        return Boolean.TRUE.equals(value.getValue());
    }

    private boolean isUp(Fragment screen) {
        return activity.getSupportFragmentManager().getFragments().contains(screen);
    }

    @Test
    public void premiumButtonOpensTheOfferWithItsTrialAndPrice() {
        // A one-week free phase followed by a yearly price: P1W becomes "7 days" in the primary
        // text, and the secondary text joins that trial to the P1Y price as "per year".
        BillingProxy.instance.setProductDetails(subscription("P1Y", new PricingPhase(0, "P1W", "Free"),
                new PricingPhase(4_990_000, "P1Y", "$4.99")));
        AnimatorHost host = openFromPremiumButton();
        assertEquals("Go premium: no ads, and every feature of the app.", host.binding.messageView.getText().toString());
        assertEquals("Try premium free for 7 days", host.binding.primaryView.getText().toString());
        assertEquals("7 days free, then $4.99 per year", host.binding.secondaryView.getText().toString());
        assertEquals(1f, host.binding.primaryView.getAlpha(), 0f);
        // While the benefits screen is up, the activity's ad container is hidden.
        assertEquals(View.GONE, activity.adContainer.getVisibility());
    }

    @Test
    public void productDetailsMakeTheTitleAndSubtitle() throws Exception {
        BenefitsViewModel model = new BenefitsViewModel();
        model.applyProductDetails(subscription("P1M", new PricingPhase(2_990_000, "P1M", "$2.99")));
        assertEquals("Go premium", text(model.title.getValue()));
        assertEquals("$2.99 per month", text(model.subtitle.getValue()));
        model.applyProductDetails(subscription("P3M", new PricingPhase(9_990_000, "P3M", "$9.99")));
        assertEquals("$9.99 per ", text(model.subtitle.getValue()));
        // The older SKU details: pricesReady turns true once the texts are in place.
        String[] titleWhenReady = new String[1];
        // observeForever fires on each change of pricesReady and captures the title at that
        // moment, so the assertion below proves the title was already set when the flag changed.
        model.pricesReady.observeForever(ready -> titleWhenReady[0] = text(model.title.getValue()));
        // The SKU JSON has a lowercase period, "p1w", which still reads as "per week", and a P3D
        // trial that becomes "3 days".
        model.applyProductDetails(new ProductOffer(null,
                new SkuDetails("{\"subscriptionPeriod\":\"p1w\",\"price\":\"$0.99\",\"freeTrialPeriod\":\"P3D\"}")));
        assertEquals("Try premium free for 3 days", titleWhenReady[0]);
        assertEquals("3 days free, then $0.99 per week", text(model.subtitle.getValue()));
    }

    @Test
    public void withNoDetailsTheFetchFindsNoneAndTheTextsStayEmpty() throws Exception {
        AnimatorHost host = openFromPremiumButton();
        // The fetch reports from another thread, so this polls in wall-clock time for up to 2000 ×
        // 5 ms = 10 s, then idles once more to deliver what it posted.
        for (int i = 0; i < 2000 && !logged("App", "no product details"); i++) {
            Thread.sleep(5);
        }
        idle();
        assertTrue(logged("App", "no product details"));
        assertEquals("", host.binding.primaryView.getText().toString());
        assertFalse(flag(host.viewModel().pricesReady));
    }

    @Test
    public void purchaseEndsUnpaidAndTheScreenStays() {
        AnimatorHost host = openFromPremiumButton();
        // On this screen tertiaryView is the purchase button, and its click is logged as
        // BENEFITS_PURCHASE_CLICK.
        host.binding.tertiaryView.performClick();
        idle();
        assertTrue(logged("Analytics", "BENEFITS_PURCHASE_CLICK"));
        // The proxy's purchase callback holds this screen's own view model, which is how the
        // purchase result reaches the screen.
        assertSame(host.viewModel(), BillingProxy.instance.purchaseCallback.viewModel);
        assertTrue(logged("App", "purchase not completed"));
        assertFalse(flag(host.viewModel().purchaseDone));
        assertFalse(BillingState.hasPurchase(activity));
        assertTrue(isUp(host));
        // Without billing the click is only logged.
        BillingProxy.instance = null;
        // Clears the earlier logs so the next check sees only the second click.
        ShadowLog.clear();
        host.binding.tertiaryView.performClick();
        assertFalse(logged("Analytics", "BENEFITS_PURCHASE_CLICK"));
        assertFalse(flag(host.viewModel().dialogVisible));
    }

    @Test
    public void skipAndBackCloseTheScreenAndTheAdsReturn() {
        AnimatorHost host = openFromPremiumButton();
        // Skip sets purchaseDone, which dismisses the screen and shows the ads again.
        host.binding.skipButton.performClick();
        idle();
        assertTrue(logged("Analytics", "BENEFITS_SKIP_CLICK"));
        assertTrue(flag(host.viewModel().purchaseDone));
        assertFalse(isUp(host));
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());

        AnimatorHost again = openFromPremiumButton();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(isUp(again));
        // Back removes the second benefits screen and leaves a fragment in the main container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
    }

    @Test
    public void rewardedSkipShowsTheVideoInPlaceOfTheSkip() {
        // calls[0] counts runs of the skip callback and calls[1] runs of the destroy callback.
        int[] calls = new int[2];
        RewardedSkipFragment rewarded = RewardedSkipFragment.newInstance(true, () -> ++calls[0]);
        rewarded.onDestroyCallback = () -> ++calls[1];
        // With skip restricted and the rewarded flag passed as true, the skip button offers the
        // video instead of a plain skip.
        rewarded.skipRestricted = true;
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, rewarded, "RewardedSkipFragment").commit();
        idle();
        Context context = rewarded.requireContext();
        assertEquals(context.getString(R.string.rewarded__message), rewarded.binding.messageView.getText().toString());
        assertEquals(View.VISIBLE, rewarded.binding.skipButton.getVisibility());
        assertEquals("Watch video", rewarded.binding.skipButton.getText().toString());
        BenefitsViewModel model = rewarded.viewModel();
        rewarded.binding.skipButton.performClick();
        idle();
        // The video path sets skipDone and dismissRequested but leaves purchaseDone unset, and the
        // fragment is removed.
        assertTrue(flag(model.skipDone));
        assertFalse(flag(model.purchaseDone));
        assertTrue(flag(model.dismissRequested));
        assertFalse(isUp(rewarded));
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        // Each callback runs exactly once, and the destroy callback is cleared after it runs.
        assertNull(rewarded.onDestroyCallback);
    }
}
