/*
 * Wraps another layout node, measures it through a MeasurePolicy, and draws its content with an
 * optional one-pixel bounds border. During drawing it saves and restores the static DrawOffsets
 * direction fields around the cached result's block. Alignment lines come from the cached result
 * when it has them. Otherwise the wrapped node's offset is used, shifted by the wrapped position.
 */
package unnamed;

import android.graphics.Paint;

import java.util.Map;

public final class LayoutBoundsNode extends LayoutNodeWrapper {
    public MeasurePolicy measurePolicy;
    public boolean needsRemeasure;
    public LayoutNodeWrapper wrapped;


    public static final PaintHolder boundsPaint;

    @Override
    public final void performDraw(long position, float zIndex, ResultFunction layerBlock) {
        super.performDraw(position, zIndex,layerBlock);
        LayoutNodeWrapper parent = parentWrapper;
        // getAlignmentLine sets isMeasuring around its own performDraw call. A child whose parent
        // is measuring stops here, so no pre-draw callbacks or block run.
        if(parent != null && parent.isMeasuring) {
            return;
        }
        // Every node in the layers[4] list is given a pre-draw callback before the cached block
        // runs.
        for (LayerNode iterator = layers[4];iterator!=null;iterator=iterator.next) {
            ((PreDrawModifier) ((ModifierLayerNode) iterator).target).onPreDraw(this);
        }
        int offset = (int) (packedSize >> 32);
        CollectorScope scope = wrapped.getLayoutNode().node.collector;
        // The previous static values are captured first and restored after the block, so nested
        // draws leave DrawOffsets as they found them.
        CollectorScope prevDirection = DrawOffsets.layoutDirection;
        int prevOffset = DrawOffsets.layoutDirectionOffset;
        DrawOffsets.layoutDirectionOffset = offset;
        DrawOffsets.layoutDirection = scope;
        MeasureResult lResult = getCachedResult();
        int lOffset = lResult.offset;
        CollectorScope lScope = ((MeasureScope)lResult.scope).node.collector;
        ResultFunction lBlock = (ResultFunction) lResult.block;
        DrawOffsets.layoutDirectionOffset = lOffset;
        DrawOffsets.layoutDirection = lScope;
        // The block runs with the cached result's offset and direction, not with the values set
        // just above.
        lBlock.invoke(DrawOffsets.INSTANCE);
        DrawOffsets.layoutDirectionOffset = prevOffset;
        DrawOffsets.layoutDirection = prevDirection;
    }

    @Override
    public final int getAlignmentLine(AlignmentLine line) {
        line.getClass();
        int offset;
        // A key mapped to null counts as absent and yields Integer.MIN_VALUE, the sentinel used
        // throughout for "no line".
        if (((Map) getCachedResult().alignmentLines).containsKey(line)) {
            Integer integer = (Integer) ((Map) getCachedResult().alignmentLines).get(line);
            if (integer != null) {
                offset = integer.intValue();
            }
            else {
                offset = Integer.MIN_VALUE;
            }
            return offset;
        }
        else {
            int wrappedOffset = wrapped.getAlignmentOffset(line);
            if (wrappedOffset != Integer.MIN_VALUE) {
                isMeasuring = true;
                // Placement is refreshed under isMeasuring before the wrapped position is read.
                // The result is the wrapped offset plus that position's y (low 32 bits) for a
                // horizontal line, or its x (high 32 bits) for a vertical one, for example 10 + 5 = 15.
                performDraw(position, zIndex, layerBlock);
                isMeasuring = false;
                if (line instanceof HorizontalAlignmentLine){
                    offset = (int) (wrapped.position & 0xffffffffL);
                }
                else {
                    offset = (int) (wrapped.position >> 32);
                }
                return wrappedOffset + offset;
            }
            return Integer.MIN_VALUE;
        }
    }

    @Override
    public final MeasureScope getLayoutNode() {
        return wrapped.getLayoutNode();
    }

    @Override
    public final LayoutNodeWrapper getWrapped() {
        return wrapped;
    }

    @Override
    public final Placeable measure(long constraints) {
        // measure prepares the constraints, stores the policy's result, invalidates any registered
        // invalidator with the new packed size, and returns this node as the Placeable.
        prepareMeasure(constraints);
        setMeasuredResult(measurePolicy.measure(wrapped.getLayoutNode(), wrapped, constraints));
        Invalidator invalidator = this.invalidator;
        if (invalidator != null) {
            invalidator.invalidate(packedSize);
        }
        onLayoutChanged();
        return this;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        drawScope.getClass();
        wrapped.drawContent(drawScope);
        // The border is drawn over the content, and only when the owner has layout-bounds display
        // turned on.
        if (ConnectivityUtil.getOwner(owner).getShowLayoutBounds()) {
            drawBorder(drawScope, boundsPaint);
        }
    }

    static {
        // Built once for all instances: the default colour, a 1.0 stroke width and style 1.
        PaintHolder paint = AppHelper.createDefaultPaintHolder();
        paint.setColor(ColorValue.defaultColor);
        Paint paint2 = (Paint) paint.paint;
        paint2.getClass();
        paint2.setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    public LayoutBoundsNode (FragmentRecord record) {
        super(record);
    }
}
