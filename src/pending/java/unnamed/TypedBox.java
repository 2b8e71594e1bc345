/*
 * Wraps a BoxSource as a TypedChunk whose type is always the same fixed constant.
 */
package unnamed;

public final class TypedBox implements TypedChunk {
    public final BoxSource source;

    public TypedBox(BoxSource boxSource) {
        this.source = boxSource;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
