/*
 * Draws a DrawModifier for a layout wrapper through a shared draw scope. drawInto swaps this node,
 * the measure and density scopes, the target canvas and the size into the scope's draw parameters,
 * runs the modifier inside a canvas save and restore, then puts the previous values back. The
 * constructor and refresh cache the modifier as backingLayer when it is a CachingDrawModifier and
 * mark it for invalidation.
 */
package unnamed;

public final class PainterModifierNode extends ModifierEntity implements ValidityScope {
    public final SizeUtils           drawObserver;
    public       CachingDrawModifier backingLayer;
    public       boolean             needsInvalidate;
    public final CallbackAdapter     readObserverCallback;

    public final void drawInto(final DrawCanvas scope) {

        final long size = Logger2.toSize(wrapper.size);
        final LayoutWrapper node = this.wrapper;

        // Read observation runs only for caching modifiers with a pending invalidation, and it
        // registers readObserverCallback against onDrawInvalidated.
        if (backingLayer != null && needsInvalidate) {
            ConnectivityUtil.requireOwner(node.layoutNode).getSnapshotObserver().observeReads(this, EmptyPlacement.onDrawInvalidated, readObserverCallback);
        }

        final fragment layoutNode = node.layoutNode;

        final SharedDrawScope drawScope = ConnectivityUtil.requireOwner(layoutNode).getSharedDrawScope();
        // The previous node is saved so that a draw nested inside another node's draw hands the
        // scope back to the outer node afterwards.
        final PainterModifierNode prev = drawScope.currentNode;

        drawScope.currentNode = this;

        final DrawState drawParams = drawScope.drawState;

        final MeasureScope measureScope = node.getMeasureScope();
        final CollectorScope currentScope = node.getMeasureScope().host.scope;
        // The old parameters are captured before being overwritten, so they can be reinstated
        // after the modifier draws.
        final DrawParams savedParams = drawParams.params;
        final CollectorContext oldData = savedParams.context;
        final CollectorScope oldDensity = savedParams.scope;
        final DrawCanvas oldCanvas = savedParams.canvas;
        final long oldSize = savedParams.size;

        // Calling getClass on a null reference throws, so these calls fail early when a scope is
        // missing.
        measureScope.getClass();
        savedParams.context = measureScope;

        currentScope.getClass();
        savedParams.scope = currentScope;

        savedParams.canvas = scope;
        savedParams.size = size;

        scope.save();

        ((DrawModifier) modifier).draw(drawScope);
        scope.restore();

        // The params are read again from the draw state, so the old values go to whichever object
        // is current after drawing.
        final DrawParams newParams = drawParams.params;

        newParams.getClass();
        oldData.getClass();

        newParams.context = oldData;

        oldDensity.getClass();
        newParams.scope = oldDensity;

        newParams.canvas = oldCanvas;
        newParams.size = oldSize;

        drawScope.currentNode = prev;
    }

    @Override
    public final void refresh() {
        backingLayer = ((modifier instanceof CachingDrawModifier) ? (CachingDrawModifier) (modifier) : null);
        needsInvalidate = true;
        initialized = true;
    }

    @Override
    public final boolean isValid() {
        return wrapper.isAttached();
    }

    public PainterModifierNode(final LayoutWrapper measurableNode, final DrawModifier modifier) {
        super(measurableNode, modifier);
        backingLayer = ((modifier instanceof CachingDrawModifier) ? (CachingDrawModifier) (modifier) : null);
        drawObserver = new SizeUtils(this, measurableNode);
        needsInvalidate = true;
        readObserverCallback = new CallbackAdapter(this, 19);
    }
}
