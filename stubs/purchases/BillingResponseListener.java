// Play Billing's response listeners under the name the bundled code uses: a list answer or a single answer.
package purchases;

import billing.BillingOutcome;

import java.util.List;

public interface BillingResponseListener {
    void onItemsResponse(BillingOutcome outcome, List items);

    void onItemResponse(BillingOutcome outcome, Object item);
}
