/*
 * Recomputes the price fields of a PriceState for display, or hands the value to another function,
 * depending on the type set at construction. For type 0, invoke reads stored price strings and
 * looks up the subscription product's SKU details. If an offer with a single pricing phase and a
 * positive price exists, it replaces the yearly price text with a currency prefix followed by
 * twelve times that phase's price. The enabled flag from the constructor goes into the result in
 * every branch.
 */
package unnamed;

import com.android.billing.data.SkuDetail;
import com.inmobi.media.Ej;

import java.util.ArrayList;
import java.util.Locale;

public final class PriceFormatter implements ResultFunction {
    /**
     * 0 selects the PriceState rebuild in invoke; any other value takes the default branch.
     */
    public final int type;
    /**
     * invoke never branches on this value; it only passes it on, to PriceState.copy for type 0 and
     * to ub.a otherwise.
     */
    public final boolean enabled;

    public PriceFormatter(int type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a PriceState for type 0 and an Ej for any other type; anything else
        // throws ClassCastException at the cast.
        switch (this.type) {
            case 0: {
                PriceState state = (PriceState) value;
                // basePrice, the monthly price and the label are read whatever the SKU lookup
                // finds, so they are in the result even when no product details exist.
                String basePrice = PriceStore.getPrice(StringStore.get("", ""),
                        StringStore.get("", ""));
                // The incoming state's flag is passed back to PriceState.copy without change.
                boolean flag = state.flag;
                // The monthly text is never recomputed below; whatever PriceStore returns goes
                // into the result as it is.
                String monthlyPrice = PriceStore.getPrice("evbevex.weightloss.month", "$19.99");
                String productId = StringStore.get("", "");
                // annualPrice keeps this stored value unless every nested check below passes, so
                // any null, missing offer or non-positive price leaves the stored text in the
                // result.
                String annualPrice = StringStore.get("", "");
                AdConfig5 adConfig5 = AdConfig5.INSTANCE;
                // A null SKU detail for the product id skips the whole yearly recomputation.
                SkuDetail skuDetail = AdConfig5.getSkuDetail(productId);
                if (skuDetail != null) {
                    ProductInfo productDetails = skuDetail.getProductDetails();
                    if (productDetails != null) {
                        ArrayList offers = productDetails.offers;
                        if (offers != null) {
                            // first offer that has exactly one pricing phase
                            int size = offers.size();
                            // offer stays null when no offer has exactly one phase; for example,
                            // offers with phase counts 2 and 3 give no match and leave the stored
                            // yearly text.
                            OfferInfo offer = null;
                            for (int index = 0; index < size; index++) {
                                OfferInfo candidate = (OfferInfo) offers.get(index);
                                if (candidate.pricing.phases.size() == 1) {
                                    offer = candidate;
                                    break;
                                }
                            }
                            if (offer != null) {
                                PricingInfo pricing = offer.pricing;
                                if (pricing != null) {
                                    ArrayList phases = pricing.phases;
                                    if (phases != null) {
                                        // The chosen offer's phase list has size one, so this
                                        // yields that single phase.
                                        PricePhase phase = (PricePhase) ListUtil.firstOrNull(phases);
                                        if (phase != null) {
                                            long micros = phase.priceMicros;
                                            // A zero or negative price leaves the stored yearly
                                            // text unchanged.
                                            if (micros > 0L) {
                                                // twelve times the phase price, converted from micros
                                                float yearly = ToolkitUtils.roundFloat(micros * 12L / 1E06F, 2, 4);
                                                String currencyCode = phase.currencyCode;
                                                // The formatted price text is read only for the
                                                // three currency codes whose prefix depends on it.
                                                String priceText = phase.priceText;
                                                String symbol;
                                                if (currencyCode != null) {
                                                    // Upper-casing with Locale.ROOT means a lower-case
                                                    // code such as "usd" still matches its case, and
                                                    // locale rules such as Turkish dotted i cannot
                                                    // change the comparison.
                                                    switch (currencyCode.toUpperCase(Locale.ROOT)) {
                                                        // A string switch matches by equals, so case order
                                                        // has no effect; a new code needs its own case
                                                        // ending in break, or it falls through to the next
                                                        // code's prefix.
                                                        case "AED":
                                                            symbol = "";
                                                            break;
                                                        case "AFN":
                                                            symbol = "";
                                                            break;
                                                        case "ALL":
                                                            symbol = "";
                                                            break;
                                                        case "AMD":
                                                            symbol = "";
                                                            break;
                                                        case "ANG":
                                                            symbol = "";
                                                            break;
                                                        case "AOA":
                                                            symbol = "";
                                                            break;
                                                        case "ARS":
                                                            // Each dollar-sign case gives the prefix "$" with no
                                                            // check of the formatted price text.
                                                            symbol = "$";
                                                            break;
                                                        case "AUD":
                                                            symbol = "$";
                                                            break;
                                                        case "AWG":
                                                            symbol = "";
                                                            break;
                                                        case "AZN":
                                                            symbol = "";
                                                            break;
                                                        case "BAM":
                                                            symbol = "";
                                                            break;
                                                        case "BBD":
                                                            symbol = "$";
                                                            break;
                                                        case "BDT":
                                                            symbol = "";
                                                            break;
                                                        case "BGN":
                                                            symbol = "";
                                                            break;
                                                        case "BHD":
                                                            symbol = "";
                                                            break;
                                                        case "BIF":
                                                            symbol = "";
                                                            break;
                                                        case "BMD":
                                                            symbol = "$";
                                                            break;
                                                        case "BND":
                                                            symbol = "$";
                                                            break;
                                                        case "BOB":
                                                            symbol = "";
                                                            break;
                                                        case "BRL":
                                                            symbol = "";
                                                            break;
                                                        case "BSD":
                                                            symbol = "$";
                                                            break;
                                                        case "BTN":
                                                            symbol = "";
                                                            break;
                                                        case "BWP":
                                                            symbol = "";
                                                            break;
                                                        case "BYN":
                                                            symbol = "";
                                                            break;
                                                        case "BZD":
                                                            symbol = "";
                                                            break;
                                                        case "CAD":
                                                            symbol = "$";
                                                            break;
                                                        case "CDF":
                                                            symbol = "";
                                                            break;
                                                        case "CHF":
                                                            symbol = "";
                                                            break;
                                                        case "CLP":
                                                            symbol = "$";
                                                            break;
                                                        case "CNY":
                                                            symbol = "";
                                                            break;
                                                        case "COP":
                                                            symbol = "$";
                                                            break;
                                                        case "CRC":
                                                            symbol = "";
                                                            break;
                                                        case "CUP":
                                                            symbol = "";
                                                            break;
                                                        case "CVE":
                                                            symbol = "$";
                                                            break;
                                                        case "CZK":
                                                            symbol = "";
                                                            break;
                                                        case "DJF":
                                                            symbol = "";
                                                            break;
                                                        case "DKK":
                                                            symbol = "";
                                                            break;
                                                        case "DOP":
                                                            symbol = "";
                                                            break;
                                                        case "DZD":
                                                            // For DZD, HKD and SGD the prefix also depends on
                                                            // UrlSafeDecoder.matches run on the store's
                                                            // formatted price text, so one code can yield either
                                                            // literal; a null priceText always takes the second
                                                            // literal.
                                                            symbol = priceText != null && UrlSafeDecoder.matches(priceText, "", false)
                                                                    ? "" : "";
                                                            break;
                                                        case "EGP":
                                                            symbol = "";
                                                            break;
                                                        case "ERN":
                                                            symbol = "";
                                                            break;
                                                        case "ETB":
                                                            symbol = "";
                                                            break;
                                                        case "EUR":
                                                            symbol = "";
                                                            break;
                                                        case "FJD":
                                                            symbol = "$";
                                                            break;
                                                        case "FKP":
                                                            symbol = "";
                                                            break;
                                                        case "GBP":
                                                            symbol = "";
                                                            break;
                                                        case "GEL":
                                                            symbol = "";
                                                            break;
                                                        case "GHS":
                                                            symbol = "";
                                                            break;
                                                        case "GIP":
                                                            symbol = "";
                                                            break;
                                                        case "GMD":
                                                            symbol = "";
                                                            break;
                                                        case "GNF":
                                                            symbol = "";
                                                            break;
                                                        case "GTQ":
                                                            symbol = "";
                                                            break;
                                                        case "GYD":
                                                            symbol = "$";
                                                            break;
                                                        case "HKD":
                                                            // With a null priceText, or when the match fails,
                                                            // HKD gets the "$" prefix.
                                                            symbol = priceText != null && UrlSafeDecoder.matches(priceText, "", false)
                                                                    ? "" : "$";
                                                            break;
                                                        case "HNL":
                                                            symbol = "";
                                                            break;
                                                        case "HRK":
                                                            symbol = "";
                                                            break;
                                                        case "HTG":
                                                            symbol = "";
                                                            break;
                                                        case "HUF":
                                                            symbol = "";
                                                            break;
                                                        case "IDR":
                                                            symbol = "";
                                                            break;
                                                        case "ILS":
                                                            symbol = "";
                                                            break;
                                                        case "INR":
                                                            symbol = "";
                                                            break;
                                                        case "IQD":
                                                            symbol = "";
                                                            break;
                                                        case "IRR":
                                                            symbol = "";
                                                            break;
                                                        case "ISK":
                                                            symbol = "";
                                                            break;
                                                        case "JMD":
                                                            symbol = "";
                                                            break;
                                                        case "JOD":
                                                            symbol = "";
                                                            break;
                                                        case "JPY":
                                                            symbol = "";
                                                            break;
                                                        case "KES":
                                                            symbol = "";
                                                            break;
                                                        case "KGS":
                                                            symbol = "";
                                                            break;
                                                        case "KHR":
                                                            symbol = "";
                                                            break;
                                                        case "KMF":
                                                            symbol = "";
                                                            break;
                                                        case "KPW":
                                                            symbol = "";
                                                            break;
                                                        case "KRW":
                                                            symbol = "";
                                                            break;
                                                        case "KWD":
                                                            symbol = "";
                                                            break;
                                                        case "KYD":
                                                            symbol = "$";
                                                            break;
                                                        case "KZT":
                                                            symbol = "";
                                                            break;
                                                        case "LAK":
                                                            symbol = "";
                                                            break;
                                                        case "LBP":
                                                            symbol = "";
                                                            break;
                                                        case "LKR":
                                                            symbol = "";
                                                            break;
                                                        case "LRD":
                                                            symbol = "$";
                                                            break;
                                                        case "LSL":
                                                            symbol = "";
                                                            break;
                                                        case "LYD":
                                                            symbol = "";
                                                            break;
                                                        case "MAD":
                                                            symbol = "";
                                                            break;
                                                        case "MDL":
                                                            symbol = "";
                                                            break;
                                                        case "MGA":
                                                            symbol = "";
                                                            break;
                                                        case "MKD":
                                                            symbol = "";
                                                            break;
                                                        case "MMK":
                                                            symbol = "";
                                                            break;
                                                        case "MNT":
                                                            symbol = "";
                                                            break;
                                                        case "MOP":
                                                            symbol = "";
                                                            break;
                                                        case "MRU":
                                                            symbol = "";
                                                            break;
                                                        case "MUR":
                                                            symbol = "";
                                                            break;
                                                        case "MVR":
                                                            symbol = "";
                                                            break;
                                                        case "MWK":
                                                            symbol = "";
                                                            break;
                                                        case "MXN":
                                                            symbol = "$";
                                                            break;
                                                        case "MYR":
                                                            symbol = "";
                                                            break;
                                                        case "MZN":
                                                            symbol = "";
                                                            break;
                                                        case "NAD":
                                                            symbol = "$";
                                                            break;
                                                        case "NGN":
                                                            symbol = "";
                                                            break;
                                                        case "NIO":
                                                            symbol = "";
                                                            break;
                                                        case "NOK":
                                                            symbol = "";
                                                            break;
                                                        case "NPR":
                                                            symbol = "";
                                                            break;
                                                        case "NZD":
                                                            symbol = "$";
                                                            break;
                                                        case "OMR":
                                                            symbol = "";
                                                            break;
                                                        case "PAB":
                                                            symbol = "";
                                                            break;
                                                        case "PEN":
                                                            symbol = "";
                                                            break;
                                                        case "PGK":
                                                            symbol = "";
                                                            break;
                                                        case "PHP":
                                                            symbol = "";
                                                            break;
                                                        case "PKR":
                                                            symbol = "";
                                                            break;
                                                        case "PLN":
                                                            symbol = "";
                                                            break;
                                                        case "PYG":
                                                            symbol = "";
                                                            break;
                                                        case "QAR":
                                                            symbol = "";
                                                            break;
                                                        case "RON":
                                                            symbol = "";
                                                            break;
                                                        case "RSD":
                                                            symbol = "";
                                                            break;
                                                        case "RUB":
                                                            symbol = "";
                                                            break;
                                                        case "RWF":
                                                            symbol = "";
                                                            break;
                                                        case "SAR":
                                                            symbol = "";
                                                            break;
                                                        case "SBD":
                                                            symbol = "$";
                                                            break;
                                                        case "SCR":
                                                            symbol = "";
                                                            break;
                                                        case "SDG":
                                                            symbol = "";
                                                            break;
                                                        case "SEK":
                                                            symbol = "";
                                                            break;
                                                        case "SGD":
                                                            // SGD follows the same rule as HKD: the "$" prefix
                                                            // unless priceText is non-null and the match
                                                            // succeeds.
                                                            symbol = priceText != null && UrlSafeDecoder.matches(priceText, "", false)
                                                                    ? "" : "$";
                                                            break;
                                                        case "SHP":
                                                            symbol = "";
                                                            break;
                                                        case "SLL":
                                                            symbol = "";
                                                            break;
                                                        case "SOS":
                                                            symbol = "";
                                                            break;
                                                        case "SRD":
                                                            symbol = "$";
                                                            break;
                                                        case "SSP":
                                                            symbol = "";
                                                            break;
                                                        case "STN":
                                                            symbol = "";
                                                            break;
                                                        case "SVC":
                                                            symbol = "$";
                                                            break;
                                                        case "SYP":
                                                            symbol = "";
                                                            break;
                                                        case "SZL":
                                                            symbol = "";
                                                            break;
                                                        case "THB":
                                                            symbol = "";
                                                            break;
                                                        case "TJS":
                                                            symbol = "";
                                                            break;
                                                        case "TMT":
                                                            symbol = "";
                                                            break;
                                                        case "TND":
                                                            symbol = "";
                                                            break;
                                                        case "TOP":
                                                            symbol = "";
                                                            break;
                                                        case "TRY":
                                                            symbol = "";
                                                            break;
                                                        case "TTD":
                                                            symbol = "";
                                                            break;
                                                        case "TWD":
                                                            symbol = "";
                                                            break;
                                                        case "TZS":
                                                            symbol = "";
                                                            break;
                                                        case "UAH":
                                                            symbol = "";
                                                            break;
                                                        case "UGX":
                                                            symbol = "";
                                                            break;
                                                        // For example, a phase with code "usd" and 9_990_000
                                                        // micros is upper-cased to USD, gives 119.88, and
                                                        // annualPrice becomes "$119.88".
                                                        case "USD":
                                                            symbol = "$";
                                                            break;
                                                        case "UYU":
                                                            symbol = "";
                                                            break;
                                                        case "UZS":
                                                            symbol = "";
                                                            break;
                                                        case "VEF":
                                                            symbol = "";
                                                            break;
                                                        case "VND":
                                                            symbol = "";
                                                            break;
                                                        case "VUV":
                                                            symbol = "";
                                                            break;
                                                        case "WST":
                                                            symbol = "";
                                                            break;
                                                        case "XAF":
                                                            symbol = "";
                                                            break;
                                                        case "XCD":
                                                            symbol = "$";
                                                            break;
                                                        case "XOF":
                                                            symbol = "";
                                                            break;
                                                        case "XPF":
                                                            symbol = "";
                                                            break;
                                                        case "YER":
                                                            symbol = "";
                                                            break;
                                                        case "ZAR":
                                                            symbol = "";
                                                            break;
                                                        case "ZMW":
                                                            symbol = "";
                                                            break;
                                                        // Any code with no case here, such as "XYZ", takes
                                                        // this literal.
                                                        default:
                                                            symbol = "";
                                                            break;
                                                    }
                                                } else {
                                                    // A null currency code skips the switch and takes
                                                    // this literal.
                                                    symbol = "";
                                                }
                                                // Float concatenation uses Float.toString, so a
                                                // whole amount keeps one decimal: 1_000_000 micros
                                                // gives 12.0, and the text ends in 12.0, not 12.00.
                                                annualPrice = symbol + yearly;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String label = StringStore.get("", "");
                // Returns a new state built by PriceState.copy from the incoming state,
                // this.enabled, the label, the base, monthly and yearly texts and the state's own
                // flag; the trailing 6 is passed through as given.
                return PriceState.copy(state, this.enabled, label, basePrice, flag, monthlyPrice, annualPrice, 6);
            }
            default:
                // For any type but 0 no price work is done: the value is cast to Ej and returned
                // through ub.a with this.enabled.
                return com.inmobi.media.ub.a(this.enabled, (Ej) value);
        }
    }
}
