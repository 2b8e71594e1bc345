package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's lazy thread-safety modes under the merged code's name. */
public final class SyncMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private SyncMode() {
    }
}
