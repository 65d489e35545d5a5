// Play Billing's PurchasesUpdatedListener under the name the bundled code uses.
package payments;

import billing.BillingOutcome;

import java.util.List;

public interface PurchasesListener {
    void onBillingPurchasesUpdated(BillingOutcome result, List purchases);
}
