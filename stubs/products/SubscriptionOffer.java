// Play Billing's subscription offer stand-in: its billing period and its pricing phases in order.
package products;

public final class SubscriptionOffer {
    public final String billingPeriod;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(String billingPeriod, PricingPhases pricingPhases) {
        this.billingPeriod = billingPeriod;
        this.pricingPhases = pricingPhases;
    }
}
