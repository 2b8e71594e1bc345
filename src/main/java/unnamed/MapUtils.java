package unnamed;

/** The initial capacity of a hash map for an expected size (Kotlin's mapCapacity, ActionSelectViewModel). */
public final class MapUtils {
    private MapUtils() {
    }

    public static int capacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
