package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/** A product's subscription offers as AdjustDiffHelper.getFirstPaidPhasePrice reads them (from the billing library's details). */
public final class ProductInfo {
    public final ArrayList<OfferInfo> offers;

    public ProductInfo(ArrayList<OfferInfo> offers) {
        this.offers = offers;
    }

    /** The details' offers, or null for no details. */
    public static ProductInfo of(ProductDetails details) {
        if (details == null) {
            return null;
        }
        List<ProductDetails.SubscriptionOfferDetails> offerDetails = details.getSubscriptionOfferDetails();
        if (offerDetails == null) {
            return new ProductInfo(null);
        }
        ArrayList<OfferInfo> offers = new ArrayList<>();
        for (ProductDetails.SubscriptionOfferDetails offer : offerDetails) {
            ArrayList<PhaseInfo> phases = new ArrayList<>();
            for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                phases.add(new PhaseInfo(phase.getPriceAmountMicros(), phase.getFormattedPrice()));
            }
            offers.add(new OfferInfo(new OfferInfo.Phases(phases)));
        }
        return new ProductInfo(offers);
    }
}
