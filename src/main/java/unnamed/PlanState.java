package unnamed;

/**
 * The guide premium page's state (as GuideIapActivity, its click/selection handlers and CoroutineTask 16 use it):
 * the offer's shown prices, the chosen subscription (selectedSku), the one that comes with a free trial (trialSku) and
 * whether the free trial is switched on.
 */
public final class PlanState {
    public final String monthPrice;
    public final String yearPrice;
    public final String originalYearPrice;
    public final String selectedSku;
    public final String trialSku;
    public final boolean freeTrial;

    public PlanState(String monthPrice, String yearPrice, String originalYearPrice, String selectedSku, String trialSku, boolean freeTrial) {
        this.monthPrice = monthPrice;
        this.yearPrice = yearPrice;
        this.originalYearPrice = originalYearPrice;
        this.selectedSku = selectedSku;
        this.trialSku = trialSku;
        this.freeTrial = freeTrial;
    }

    public PlanState withSelected(String sku) {
        return new PlanState(monthPrice, yearPrice, originalYearPrice, sku, trialSku, freeTrial && sku.equals(trialSku));
    }

    public PlanState withFreeTrial(boolean on) {
        return new PlanState(monthPrice, yearPrice, originalYearPrice, on ? trialSku : selectedSku, trialSku, on);
    }

    public PlanState withPrices(String month, String year, String originalYear) {
        return new PlanState(month, year, originalYear, selectedSku, trialSku, freeTrial);
    }
}
