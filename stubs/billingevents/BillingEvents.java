// Play Billing's telemetry events under the name the bundled code uses: a failure with its reason, operation and result.
package billingevents;

import billing.BillingOutcome;

public final class BillingEvents {
    public static String failureEvent(int reason, int operation, BillingOutcome outcome) {
        return "failure reason=" + reason + " operation=" + operation + " " + outcome;
    }
}
