package unnamed;

/** What RecentActionPrefs stores for "none" (no workout, no day). */
public final class RecentActionStore {
    public static final String EMPTY = "-";

    private RecentActionStore() {
    }
}
