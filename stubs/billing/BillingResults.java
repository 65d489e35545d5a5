// Play Billing's fixed results under the name the bundled code uses.
package billing;

public final class BillingResults {
    public static final BillingOutcome timedOut = new BillingOutcome(-3, "Timeout communicating with service.");
}
