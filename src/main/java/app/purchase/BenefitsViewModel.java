/*
 * Backs the benefits screen with LiveData texts and flags for a view to observe, plus two click
 * listeners that route taps through ClickHandler. On construction it logs a show event. It then
 * formats the cached product details at once or, when the billing proxy or its details are
 * missing, launches FetchProductDetailsCoroutine on the default dispatcher. applyProductDetails
 * derives period, price and trial length from the product info or, without it, from the SKU JSON,
 * then sets title, subtitle and finally pricesReady.
 */
package app.purchase;

import analytics.Analytics;

import dispatch.DispatchClickListener;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import billing.BillingProxy;
import billing.ProductOffer;

import com.android.billingclient.api.SkuDetails;
import com.beautifulessentials.qrscan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import base.LogTree;
import products.PricingPhase;
import products.ProductInfo;
import products.SubscriptionOffer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import tasks.TaskLauncher;
import text.EmptyText;
import text.TextResource;

/*
 * Benefits view model. Holds the texts and flags of the benefits screen; the title and
 * subtitle are filled from the price, subscription period and free trial of the product
 * details cached by the billing proxy.
 */
public final class BenefitsViewModel extends ViewModel {

    public final MutableLiveData title;
    public final MutableLiveData subtitle;
    public final MutableLiveData benefitsMessage;
    public final MutableLiveData dismissRequested;
    public final DispatchClickListener skipAction;
    public final DispatchClickListener purchaseAction;
    public final MutableLiveData pricesReady;
    public final MutableLiveData loadingDone;
    public final MutableLiveData purchaseAvailable;
    public final MutableLiveData purchaseDone;
    public final MutableLiveData skipDone;
    public final MutableLiveData dialogVisible;

    public BenefitsViewModel() {
        this.title = new MutableLiveData(EmptyText.INSTANCE);
        this.subtitle = new MutableLiveData(EmptyText.INSTANCE);
        this.dialogVisible = new MutableLiveData(Boolean.FALSE);
        this.purchaseDone = new MutableLiveData(Boolean.FALSE);
        this.skipDone = new MutableLiveData(Boolean.FALSE);
        this.loadingDone = new MutableLiveData(Boolean.FALSE);
        this.pricesReady = new MutableLiveData(Boolean.FALSE);
        this.dismissRequested = new MutableLiveData(Boolean.FALSE);
        this.purchaseAvailable = new MutableLiveData(Boolean.FALSE);
        this.benefitsMessage = new MutableLiveData(new TextResource(R.string.benefits_message));
        // Wraps ClickHandler mode 0, which installs a purchase result handler on the billing proxy
        // and shows the dialog.
        this.skipAction = new DispatchClickListener(new ClickHandler(this, 0), 11);  /* purchase button click */
        // Mode 1 takes ClickHandler's other branch: it sets skipDone when purchaseAvailable is
        // true, and otherwise logs the skip and calls skip().
        this.purchaseAction = new DispatchClickListener(new ClickHandler(this, 1), 11);  /* skip button click */
        Analytics.logEvent("SHOW_BENEFITS", null);
        final BillingProxy billingProxy = BillingProxy.instance;
        // Every LiveData above must already exist here, because the cached path writes title,
        // subtitle and pricesReady from inside this constructor.
        if (billingProxy == null) {
            LogTree.debug(new Object[0]);
            TaskLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), new FetchProductDetailsCoroutine(this, null), 2);
        }
        else {
            final ProductOffer productDetails = billingProxy.getProductDetails();
            if (productDetails == null) {
                LogTree.debug(new Object[0]);
                TaskLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), new FetchProductDetailsCoroutine(this, null), 2);
            }
            else {
                // Runs on the constructing thread and calls setValue, so the view model must be
                // created on the main thread.
                this.applyProductDetails(productDetails);
            }
        }
    }

    public final void skip() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Skipping marks purchaseDone, not skipDone; it runs on the main dispatcher because setValue
        // needs the main thread.
        TaskLauncher.launch(scope, Dispatchers.getMain(), new SetPurchaseDoneCoroutine(this, null), 2);
    }

    /**
     * With a non-null productInfo, offers.get(0) and its phases are read without checks, so at
     * least one offer with at least one phase is required. With a null productInfo, skuDetails
     * must be non-null and its JSON is used instead.
     */
    public final void applyProductDetails(final ProductOffer productDetails) {
        int trialDays = 0;
        final ProductInfo productInfo = productDetails.productInfo;
        final SkuDetails skuDetails = productDetails.skuDetails;
        String subscriptionPeriod;
        findPeriod: {
            if (productInfo != null) {
                final List subscriptionOfferDetails = productInfo.offers;
                /* the first phase that is not free carries the subscription period */
                for (final PricingPhase phase : (ArrayList<PricingPhase>) ((SubscriptionOffer) subscriptionOfferDetails.get(0)).pricingPhases.items) {
                    // Example: phases [P1W at 0 micros, P1M at 4990000 micros] skip the free first
                    // phase and yield P1M.
                    if (phase.priceMicros != 0L) {
                        subscriptionPeriod = phase.billingPeriod;
                        break findPeriod;
                    }
                }
                // Reached when no phase of the first offer has a non-zero price; the offer's own
                // period is then used.
                Log.w("PhotomyneBillingProxy", "getSubscriptionPeriod: invalid period");
                Analytics.logEvent("ERROR_INVALID_SUBS_PERIOD", "SKU", productInfo.productId);
                subscriptionPeriod = ((SubscriptionOffer) subscriptionOfferDetails.get(0)).billingPeriod.toUpperCase(Locale.ROOT);
            }
            else {
                // optString gives an empty string for a missing key, which ends as an empty period
                // word below.
                subscriptionPeriod = skuDetails.json.optString("subscriptionPeriod").toUpperCase(Locale.ROOT);
            }
        }
        // Only the ISO 8601 codes for one year, one week or one month map to words; any other
        // period, such as P3M, becomes an empty string.
        switch (subscriptionPeriod) {
            case "P1Y": {
                subscriptionPeriod = "year";
                break;
            }
            case "P1W": {
                subscriptionPeriod = "week";
                break;
            }
            case "P1M": {
                subscriptionPeriod = "month";
                break;
            }
            default: {
                subscriptionPeriod = null;
                break;
            }
        }
        if (subscriptionPeriod == null) {
            subscriptionPeriod = "";
        }
        String priceAmountMicros;
        if (productInfo != null) {
            if (productInfo.productType.equals("inapp")) {
                priceAmountMicros = productInfo.getOneTimeOffer().formattedPrice;
            }
            else {
                final ArrayList phases = (ArrayList) ((SubscriptionOffer) productInfo.offers.get(0)).pricingPhases.items;
                final int size = phases.size();
                // More than two phases is only logged. Example: a free trial followed by a paid
                // phase gives size 2 and index 1, the paid price.
                if (size > 2) {
                    Log.e("PhotomyneBillingProxy", "PhotomyneProductDetails.getPriceAmountMicros: too many pricing phases! - " + size);
                }
                priceAmountMicros = ((PricingPhase) phases.get(size - 1)).formattedPrice;
            }
        }
        else {
            priceAmountMicros = skuDetails.json.optString("price");
        }
        if (priceAmountMicros == null) {
            priceAmountMicros = "";
        }
        String freeTrialPeriod;
        if (productInfo != null) {
            // With product info, a trial period is read only from a free first phase of a
            // subscription; that phase's period is the trial length.
            if (productInfo.productType.equals("subs")) {
                final PricingPhase firstPhase = (PricingPhase) ((ArrayList) ((SubscriptionOffer) productInfo.offers.get(0)).pricingPhases.items).get(0);
                if (firstPhase.priceMicros == 0L) {
                    freeTrialPeriod = firstPhase.billingPeriod;
                }
                else {
                    freeTrialPeriod = "";
                }
            }
            else {
                freeTrialPeriod = "";
            }
        }
        else {
            freeTrialPeriod = skuDetails.json.optString("freeTrialPeriod");
        }
        // Examples: P1W gives 7 days, P52W1D gives 365 and P4W2D gives 30. A plain day count such
        // as P14D gives 14, taken from the digits between P and D. Anything else, such as P2W or
        // P1M, leaves trialDays at 0.
        if (!"".equals(freeTrialPeriod)) {
            final String trialPeriod = freeTrialPeriod.toUpperCase();
            if (trialPeriod.contains("P1W")) {
                trialDays = 7;
            }
            else if (trialPeriod.contains("P52W1D")) {
                trialDays = 365;
            }
            else if (trialPeriod.contains("P4W2D")) {
                trialDays = 30;
            }
            else if (trialPeriod.startsWith("P") && trialPeriod.endsWith("D")
                    && trialPeriod.substring(1, trialPeriod.length() - 1).matches("\\d+")) {
                trialDays = Integer.parseInt(trialPeriod.substring(1, trialPeriod.length() - 1));
            }
        }
        // With a trial, both texts get the day count. Without one, benefits_title still receives 0
        // and the subtitle gets only the price and the period word.
        if (trialDays > 0) {
            this.title.setValue(new TextResource(R.string.benefits_trial_title, trialDays));
            this.subtitle.setValue(new TextResource(R.string.benefits_trial_subtitle, trialDays, priceAmountMicros, subscriptionPeriod));
        }
        else {
            this.title.setValue(new TextResource(R.string.benefits_title, trialDays));
            this.subtitle.setValue(new TextResource(R.string.benefits_subtitle, priceAmountMicros, subscriptionPeriod));
        }
        // Set after both texts, so an observer of pricesReady finds title and subtitle already
        // filled.
        this.pricesReady.setValue(Boolean.TRUE);
    }

}
