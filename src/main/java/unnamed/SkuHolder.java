package unnamed;

import java.util.Arrays;
import java.util.List;

/** The premium screen's products, the first of each list is bought: the annual subscription, or (when the offer is off) the lifetime purchase. */
public final class SkuHolder {
    public static final List<String> primarySkus = Arrays.asList("evbevex.workoutplanner.weightloss.annual");
    public static final List<String> fallbackSkus = Arrays.asList("evbevex.workoutplanner.weightloss.lifetime");

    private SkuHolder() {
    }
}
