// Billing stand-in: the maker's billing proxy with no store behind it. It answers unpaid, and it holds product
// details only once a caller gives them.
package billing;

import callbacks.PurchaseResultHandler;

public final class BillingProxy {
    // Connected from the start; a test may clear it to run the app without billing.
    public static BillingProxy instance = new BillingProxy();
    public PurchaseResultHandler purchaseCallback;
    private ProductOffer productDetails;

    public ProductOffer getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductOffer productDetails) {
        this.productDetails = productDetails;
    }

    // No store can take the payment: the purchase ends unpaid.
    public void launchPurchaseFlow() {
        if (purchaseCallback != null) {
            purchaseCallback.onPurchaseResult(false);
        }
    }
}
