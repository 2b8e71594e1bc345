package unnamed;

public final class LayoutDirection {
    public static boolean isSuppressed;

    /** A bound view (WorkoutInstructionActivity's `X$delegate` fields): the host's view with the id, found by the finder on first read. */
    public static MessageBus bindView(int id, ViewLookup finder) {
        return new MessageBus((host, property) -> finder.invoke(host, id));
    }
}
