package services;

import android.content.Context;
import android.os.Bundle;

import analytics.Analytics;

import billing.BillingState;

/** App-wide services: analytics and whether ads are shown. The application sets the instance. */
public final class AppServices {
    public static AppServices instance;

    public final Context context;

    public AppServices(Context context) {
        this.context = context;
    }

    public static AppServices getInstance() {
        // This is null until the application's onCreate sets it.
        return instance;
    }

    public static void logEvent(String name, Bundle params) {
        Analytics.track(name, params);
    }

    // Ads are for users without a purchase.
    public boolean isAdsEnabled() {
        // The billing state is checked on every call, so a purchase made during the session takes
        // effect at the next check.
        return !BillingState.hasPurchase(context);
    }
}
