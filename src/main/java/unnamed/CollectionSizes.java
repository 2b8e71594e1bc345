package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: the size of a collection, else the given default. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
