package unnamed;

import java.util.LinkedHashMap;

/**
 * The fine adjustments saved in this run, by workout id: each workout's list of (adjust type, time factor) and
 * (adjust type, count change) pairs, added to when the fine-adjust screen's choice is stored.
 */
public final class AdjustmentCache {
    public static final LinkedHashMap timeAdjustments = new LinkedHashMap();
    public static final LinkedHashMap countAdjustments = new LinkedHashMap();

    private AdjustmentCache() {
    }
}
