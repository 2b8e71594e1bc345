package unnamed;

public final class LayoutDirection {
    public static boolean isSuppressed;

    /** A bound view (WorkoutInstructionActivity's `X$delegate` fields): the host's view with the id, found by the finder on first read. */
    /** The main screen's ad placement registration: ads are not served here, so nothing is registered. */
    public static void register(android.app.Activity activity, AdTag tag) {
    }

    public static MessageBus bindView(int id, ViewLookup finder) {
        return new MessageBus((host, property) -> finder.invoke(host, id));
    }
}
