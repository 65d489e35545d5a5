// Billing stand-in: the maker's product details, from the new product API or the older SKU details.
package billing;

import com.android.billingclient.api.SkuDetails;

import products.ProductInfo;

public final class ProductOffer {
    public final ProductInfo productInfo;
    public final SkuDetails skuDetails;

    public ProductOffer(ProductInfo productInfo, SkuDetails skuDetails) {
        this.productInfo = productInfo;
        this.skuDetails = skuDetails;
    }
}
