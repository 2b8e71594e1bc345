package com.android.billing.data;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Stand-in for the app maker's billing wrapper library (not served): a product's details as the Play Billing library
 * returned them, with its type and shown price.
 */
public final class SkuDetail {
    private final ProductDetails productDetails;

    public SkuDetail(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /** "inapp" or "subs". */
    public String getType() {
        return productDetails.getProductType();
    }

    /** The one-time price, else the first pricing phase of the first subscription offer; null when there is none. */
    public String getPrice() {
        ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            return oneTime.getFormattedPrice();
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        return phases.isEmpty() ? null : phases.get(0).getFormattedPrice();
    }
}
