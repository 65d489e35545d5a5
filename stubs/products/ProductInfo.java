// Play Billing's ProductDetails stand-in: id, type ("subs" or "inapp"), subscription offers, one-time price.
package products;

import java.util.List;

public final class ProductInfo {
    public final String productId;
    public final String productType;
    public final List offers;
    private final PricingPhase oneTimeOffer;

    public ProductInfo(String productId, String productType, List offers, PricingPhase oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.offers = offers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public PricingPhase getOneTimeOffer() {
        return oneTimeOffer;
    }
}
