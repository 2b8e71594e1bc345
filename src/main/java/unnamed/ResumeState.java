package unnamed;

/** Set when a screen's data changed behind it (a plan's level or days): the plan screen reloads it on resume, once. */
public final class ResumeState {
    public static boolean pendingRefresh;

    private ResumeState() {
    }
}
