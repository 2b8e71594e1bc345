package unnamed;

/** One pricing phase of an offer (OfferInfo): its price in micros (0 for a free trial) and the price as shown. */
public final class PhaseInfo {
    public final long priceMicros;
    public final String formattedPrice;

    public PhaseInfo(long priceMicros, String formattedPrice) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
    }
}
