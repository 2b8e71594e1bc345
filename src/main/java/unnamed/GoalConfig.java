package unnamed;

/**
 * The daily water goal in cups: 8 (the tracker's default target, 2000 ml in 250 ml cups or 64 fl oz in 8 fl oz cups,
 * as its settings describe it; the target options themselves don't ship).
 */
public final class GoalConfig {
    public static final int DEFAULT_TARGET_CUPS = 8;

    public int getTargetCups() {
        return DEFAULT_TARGET_CUPS;
    }
}
