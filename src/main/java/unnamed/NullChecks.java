package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Merged Kotlin null checks: each one throws the exception that Kotlin's own check throws. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void nullCast(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNull(String name) {
        throw new NullPointerException(name);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
