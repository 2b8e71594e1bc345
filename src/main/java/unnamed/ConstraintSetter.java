package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

/** One constraint set of a motion scene, as the preview screens edit it (margins of a view's side). */
public final class ConstraintSetter {
    public final ConstraintSet set;

    public ConstraintSetter(ConstraintSet set) {
        this.set = set;
    }

    /** anchor: ConstraintSet's side (6 = start, 7 = end). */
    public final void setMargin(int viewId, int anchor, int value) {
        set.setMargin(viewId, anchor, value);
    }
}
