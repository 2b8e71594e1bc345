package unnamed;

/** The content filter in force (HolderBase.setFilter sets it). */
public final class FilterRegistry {
    public static ContentFilter current;

    private FilterRegistry() {
    }
}
