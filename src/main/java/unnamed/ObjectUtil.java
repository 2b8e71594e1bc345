package unnamed;

import java.util.Objects;

/** Null-safe equality (AdManager). */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
