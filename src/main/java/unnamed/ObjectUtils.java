package unnamed;

import java.util.Objects;

/** Kotlin's null-safe equality (Intrinsics.areEqual), handed on to java.util.Objects. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
