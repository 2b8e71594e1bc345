package unnamed;

import java.util.Collection;

/** Collection helpers merged into this class. */
public final class AdErrorFactory {
    private AdErrorFactory() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !collection.isEmpty();
    }
}
