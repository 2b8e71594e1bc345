/*
 * Places layout children by adding a requested position to each placeable's own offset. Positions
 * are packed into a long, x in the high 32 bits and y in the low 32, and unpacked with shifts and
 * masks. The static `layoutDirection` and `layoutDirectionOffset` are shared by every call, so
 * they must be set for the current parent before any `placeRelative` call. Only the placement
 * helpers use them.
 */
package unnamed;

public final class DrawOffsets
{
    public static final DrawOffsets INSTANCE;
    /**
     * Parent width used for mirroring; while it is 0, no mirroring happens even in right-to-left
     * mode.
     */
    public static int layoutDirectionOffset;
    public static CollectorScope layoutDirection;

    static {
        INSTANCE = new DrawOffsets();
        DrawOffsets.layoutDirection = CollectorScope.Ltr;
    }

    /**
     * Moves the placeable to (x, y) plus its own offset. For example, offset (5, 2) and x=10, y=4
     * place it at (15, 6).
     */
    public static void place(final Placeable placeable, final int x, final int y, final float zIndex) {
        placeable.getClass();
        final long position = AdRequestBuilder.packOffset(x, y);
        final long offset = placeable.offset();
        final int offsetId = IntOffsets.ID;
        final int dx = (int)(position >> 32);
        final int dy = (int)(position & 0xFFFFFFFFL);
        placeable.placeAt(AdRequestBuilder.packOffset((int)(offset >> 32) + dx, (int)(offset & 0xFFFFFFFFL) + dy), zIndex, null);
    }

    public static void placeAtOffset(final Placeable placeable, final long position, final float zIndex) {
        placeable.getClass();
        final long offset = placeable.offset();
        final int offsetId = IntOffsets.ID;
        final int dx = (int)(position >> 32);
        final int dy = (int)(position & 0xFFFFFFFFL);
        placeable.placeAt(AdRequestBuilder.packOffset((int)(offset >> 32) + dx, (int)(offset & 0xFFFFFFFFL) + dy), zIndex, null);
    }

    public static void placeRelative(final DrawOffsets drawOffsets, final Placeable placeable, final int x, final int y) {
        drawOffsets.getClass();
        placeable.getClass();
        final long position = AdRequestBuilder.packOffset(x, y);
        // Mirror the x position for right-to-left layouts
        if (DrawOffsets.layoutDirection != CollectorScope.Ltr) {
            final int layoutDirectionOffset = DrawOffsets.layoutDirectionOffset;
            if (layoutDirectionOffset != 0) {
                // The mirrored x is the parent width minus the child width minus the requested x.
                // For example, parent 300, child 100 and x=20 give 300 - 100 - 20 = 180. The y
                // value stays unchanged.
                final int mirroredX = layoutDirectionOffset - (int)(placeable.measuredSize >> 32);
                final int offsetId = IntOffsets.ID;
                final long mirrored = AdRequestBuilder.packOffset(mirroredX - (int)(position >> 32), (int)(0xFFFFFFFFL & position));
                final long offset = placeable.offset();
                placeable.placeAt(AdRequestBuilder.packOffset((int)(mirrored >> 32) + (int)(offset >> 32), (int)(mirrored & 0xFFFFFFFFL) + (int)(offset & 0xFFFFFFFFL)), 0.0f, null);
                return;
            }
        }
        final long offset = placeable.offset();
        final int offsetId = IntOffsets.ID;
        final int dx = (int)(position >> 32);
        final int dy = (int)(0xFFFFFFFFL & position);
        placeable.placeAt(AdRequestBuilder.packOffset((int)(offset >> 32) + dx, (int)(offset & 0xFFFFFFFFL) + dy), 0.0f, null);
    }

    /**
     * Places at (0, 0), mirrored the same way as `placeRelative`, and always attaches the default
     * layer block.
     */
    public static void placeRelativeWithLayer(final DrawOffsets drawOffsets, final Placeable placeable) {
        final int zeroInt = TimeConstants.ZERO_INT;
        final DefaultLayerBlock layerBlock = DefaultLayerBlock.INSTANCE;
        drawOffsets.getClass();
        placeable.getClass();
        final long position = AdRequestBuilder.packOffset(0, 0);
        // Mirror the x position for right-to-left layouts
        if (DrawOffsets.layoutDirection != CollectorScope.Ltr) {
            final int layoutDirectionOffset = DrawOffsets.layoutDirectionOffset;
            if (layoutDirectionOffset != 0) {
                final int mirroredX = layoutDirectionOffset - (int)(placeable.measuredSize >> 32);
                final int offsetId = IntOffsets.ID;
                final long mirrored = AdRequestBuilder.packOffset(mirroredX - (int)(position >> 32), (int)(position & 0xFFFFFFFFL));
                final long offset = placeable.offset();
                placeable.placeAt(AdRequestBuilder.packOffset((int)(mirrored >> 32) + (int)(offset >> 32), (int)(mirrored & 0xFFFFFFFFL) + (int)(offset & 0xFFFFFFFFL)), 0.0f, layerBlock);
                return;
            }
        }
        final long offset = placeable.offset();
        final int offsetId = IntOffsets.ID;
        final long target = AdRequestBuilder.packOffset((int)(offset >> 32) + (int)(position >> 32), (int)(offset & 0xFFFFFFFFL) + (int)(position & 0xFFFFFFFFL));
        placeable.placeAt(target, 0.0f, layerBlock);
    }

    /**
     * Places at (0, 0) with the given layer block and does not mirror, whatever the layout
     * direction.
     */
    public static void placeWithLayer(final DrawOffsets drawOffsets, final Placeable placeable, final ResultFunction resultFunction) {
        drawOffsets.getClass();
        resultFunction.getClass();
        final long position = AdRequestBuilder.packOffset(0, 0);
        final long offset = placeable.offset();
        final int offsetId = IntOffsets.ID;
        final int dx = (int)(position >> 32);
        final int dy = (int)(0xFFFFFFFFL & position);
        final long target = AdRequestBuilder.packOffset((int)(offset >> 32) + dx, (int)(offset & 0xFFFFFFFFL) + dy);
        placeable.placeAt(target, 0.0f, resultFunction);
    }

    /**
     * Same as `placeAtOffset`, but draws through the given layer block.
     */
    public static void placeAtOffsetWithLayer(final Placeable placeable, final long position, final float zIndex, final ResultFunction resultFunction) {
        placeable.getClass();
        resultFunction.getClass();
        final long offset = placeable.offset();
        final int offsetId = IntOffsets.ID;
        final int dx = (int)(position >> 32);
        final int dy = (int)(position & 0xFFFFFFFFL);
        placeable.placeAt(AdRequestBuilder.packOffset((int)(offset >> 32) + dx, (int)(offset & 0xFFFFFFFFL) + dy), zIndex, resultFunction);
    }
}
