package unnamed;

/** Set when a plan's joined status was saved, so that the plan lists read the statuses again. */
public final class PFColumnHelper {
    public static boolean statusChanged;

    private PFColumnHelper() {
    }
}
