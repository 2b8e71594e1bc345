/*
 * Allocator whose newInstance always throws UnsupportedOperationException naming the requested
 * class.
 */
package unnamed;

public final class UnsupportedAllocator extends DimensionUtils {
    @Override
    public Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate ".concat(String.valueOf(cls)));
    }
}
