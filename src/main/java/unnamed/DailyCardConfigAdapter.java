package unnamed;

/**
 * The object that DailyCardConfig's companion holds; the callers only check that it is there.
 */
public final class DailyCardConfigAdapter {
}
