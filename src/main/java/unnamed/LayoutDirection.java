package unnamed;

public final class LayoutDirection {
    public static boolean isSuppressed;
}
