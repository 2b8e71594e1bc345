package unnamed;

import java.util.Collection;

/** Collection helpers merged into this class. */
public class AdErrorFactory {
    protected AdErrorFactory() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !collection.isEmpty();
    }
}
