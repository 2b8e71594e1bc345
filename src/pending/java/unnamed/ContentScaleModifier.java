/*
 * A layout modifier that can force a child to fill the incoming width, the height, or both.
 * fillMode picks which axes are fixed and, together with scaleFactor, takes part in equals and
 * hashCode. measure narrows the constraints, measures the child through the item provider, and
 * lays it out at its measured size.
 */
package unnamed;

public final class ContentScaleModifier extends AdContent implements MeasuringModifier {
    public final int fillMode;
    public final float scaleFactor;

    /**
     * A fillMode of 0 is rejected by throwing NullPointerException; scaleFactor is always 1.0f.
     */
    public ContentScaleModifier(int fillMode, ResultFunction resultFunction) {
        super(resultFunction);
        if (fillMode == 0) {
            throw null;
        }
        this.fillMode = fillMode;
        this.scaleFactor = 1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ContentScaleModifier) {
            ContentScaleModifier contentScaleModifier = (ContentScaleModifier) obj;
            if (this.fillMode == contentScaleModifier.fillMode && this.scaleFactor == contentScaleModifier.scaleFactor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Bits.ordinalOf(this.fillMode) * 31;
        return Float.hashCode(this.scaleFactor) + i;
    }

    /**
     * Mode 1 leaves width free and mode 2 leaves height free; any other nonzero mode fixes both. A
     * bounded axis is pinned to round(max times scale), clamped into its min..max range; e.g.
     * width 100..300 with scale 1.0 gives a min and max width of 300. An unbounded axis keeps the
     * incoming range.
     */
    @Override
    public final MeasuredLayout measure(MeasureContext measureContext, ItemProvider itemProvider, long j) {
        boolean boundedWidth = ConstraintUtils.hasBoundedWidth(j);
        float scale = this.scaleFactor;
        int mode = this.fillMode;
        int minWidth;
        int maxWidth;
        if (boundedWidth && mode != 1) {
            minWidth = Ranges.clamp(Rounding.round(ConstraintUtils.maxWidth(j) * scale), ConstraintUtils.minWidth(j), ConstraintUtils.maxWidth(j));
            maxWidth = minWidth;
        } else {
            minWidth = ConstraintUtils.minWidth(j);
            maxWidth = ConstraintUtils.maxWidth(j);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintUtils.hasBoundedHeight(j) && mode != 2) {
            minHeight = Ranges.clamp(Rounding.round(ConstraintUtils.maxHeight(j) * scale), ConstraintUtils.minHeight(j), ConstraintUtils.maxHeight(j));
            maxHeight = minHeight;
        } else {
            minHeight = ConstraintUtils.minHeight(j);
            maxHeight = ConstraintUtils.maxHeight(j);
        }
        PlacedItem placedItem = itemProvider.getItem(ToolkitUtils.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        return MeasureContext.layout(measureContext, placedItem.width, placedItem.height, new PlaceAction(placedItem, 2));
    }

}
