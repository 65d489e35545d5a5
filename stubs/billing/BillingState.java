// Billing stand-in: what the store's purchases left in the "Billing" preferences. No store answers here, so
// nothing writes them: a purchase exists only where a test's own call stores an expiry date still to come.
package billing;

import android.content.Context;
import android.content.SharedPreferences;

public final class BillingState {
    public static boolean hasPurchase(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Billing", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        return prefs.getLong("ExpireDate", 0) > now || prefs.getLong("BundleExpireDate", 0) > now;
    }

    // Restoring asks the store for the user's purchases; with none to ask, only a stored one is found.
    public static boolean restore(Context context) {
        return hasPurchase(context);
    }
}
