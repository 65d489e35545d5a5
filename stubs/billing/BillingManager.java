// Billing stand-in: the maker's billing manager with no store behind it. Purchases it is handed are only kept, product
// queries find nothing, and the stored subscription is valid only until the ExpireDate it keeps.
package billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class BillingManager {
    public final SharedPreferences preferences;
    public final String subscriptionId;
    public final String productId;
    public final List<Purchase> handled = new ArrayList<>();
    public final List<List> queries = new ArrayList<>();

    public BillingManager(Context context, String subscriptionId, String productId) {
        this.preferences = context.getSharedPreferences("Billing", Context.MODE_PRIVATE);
        this.subscriptionId = subscriptionId;
        this.productId = productId;
    }

    public static boolean isValid(SharedPreferences preferences) {
        return preferences.getLong("ExpireDate", 0L) > System.currentTimeMillis();
    }

    public void handlePurchase(Purchase purchase) {
        handled.add(purchase);
    }

    public void queryProducts(List productIds) {
        queries.add(productIds);
    }
}
