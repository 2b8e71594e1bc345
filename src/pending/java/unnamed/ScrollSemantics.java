/*
 * A modifier node that publishes accessibility semantics for a lazily scrolled list. It marks
 * itself as a traversal group and sets an index-for-key lambda, then a vertical or horizontal
 * scroll range chosen by orientation. It also sets an optional scroll-to-index action, a
 * viewport-length action, and collection info sized by the state's item count. The constructor
 * runs updateAccessors, which builds the range and the scroll action. After scrollEnabled changes,
 * updateAccessors has to run again for the scroll action to appear or vanish.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class ScrollSemantics extends ModifierNode implements SemanticsNode {
    public ScrollAxisRange scrollAxisRange;
    public SemanticsLambda scrollAction;
    public Function0 itemProvider;
    public LazyScrollState scrollState;
    public Orientation orientation;
    public boolean scrollEnabled;
    /**
     * Built once in the constructor and never rebuilt. applyTo publishes it under INDEX_FOR_KEY.
     */
    public final SemanticsLambda scrollToStart;

    public ScrollSemantics(Function0 itemProvider, LazyScrollState scrollState, Orientation orientation, boolean scrollEnabled) {
        this.itemProvider = itemProvider;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.scrollEnabled = scrollEnabled;
        scrollToStart = new SemanticsLambda(this, 0);
        updateAccessors();
    }

    public final void updateAccessors() {
        // Both range lambdas are given this node and a selector, 0 and 1.
        scrollAxisRange = new ScrollAxisRange(new SemanticsValueLambda(this, 0), new SemanticsValueLambda(this, 1));
        // A null action means applyTo sets no scroll-to-index entry, so disabled scrolling is not
        // offered as an action.
        scrollAction = scrollEnabled ? new SemanticsLambda(this, 1) : null;
    }

    @Override
    public final void applyTo(SemanticsReceiver receiver) {
        SemanticsKey traversalGroup = SemanticsKeys.TRAVERSAL_GROUP;
        KProperty[] properties = SemanticsDelegates.properties;
        KProperty property = properties[6];
        receiver.set(traversalGroup, Boolean.TRUE);
        receiver.set(SemanticsKeys.INDEX_FOR_KEY, this.scrollToStart);
        ScrollAxisRange range = this.scrollAxisRange;
        // Only Vertical selects the vertical range key, so every other orientation value publishes
        // a horizontal range.
        if (this.orientation == Orientation.Vertical) {
            if (range == null) {
                ViewFinder.throwUninitialized("scrollAxisRange");
                // The throw null ends this branch even if throwUninitialized were to return.
                throw null;
            }
            SemanticsKey vertical = SemanticsKeys.VERTICAL_RANGE;
            KProperty verticalProperty = properties[13];
            receiver.set(vertical, range);
        } else {
            if (range == null) {
                ViewFinder.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey horizontal = SemanticsKeys.HORIZONTAL_RANGE;
            KProperty horizontalProperty = properties[12];
            receiver.set(horizontal, range);
        }
        SemanticsLambda action = this.scrollAction;
        if (action != null) {
            receiver.set(SemanticsActions.SCROLL_TO_INDEX, new AccessibilityAction(null, action));
        }
        SemanticsValueLambda viewportLength = new SemanticsValueLambda(this, 2);
        // The viewport length comes from a third lambda, selector 2, wrapped in an ActionWrapper
        // before being set as an action.
        receiver.set(SemanticsActions.VIEWPORT_LENGTH, new AccessibilityAction(null, new ActionWrapper(viewportLength, 1)));
        LazyScrollState state = this.scrollState;
        // itemCount must hold a Number. It is read on every applyTo, so collection info follows
        // the state at the time semantics are gathered.
        CollectionInfo info = new CollectionInfo(((Number) state.itemCount.getValue()).intValue(), 1);
        SemanticsKey collectionInfo = SemanticsKeys.COLLECTION_INFO;
        KProperty infoProperty = properties[24];
        receiver.set(collectionInfo, info);
    }

    @Override
    public final boolean clearAndSetSemantics() {
        return false;
    }
}
