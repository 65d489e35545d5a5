// Play Billing's PricingPhase stand-in: price in micros (0 is free), ISO 8601 period, price as shown.
package products;

public final class PricingPhase {
    public final long priceMicros;
    public final String billingPeriod;
    public final String formattedPrice;

    public PricingPhase(long priceMicros, String billingPeriod, String formattedPrice) {
        this.priceMicros = priceMicros;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
    }
}
