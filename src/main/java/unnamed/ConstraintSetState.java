package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** The motion scene of a PreviewMotionLayout: hands out its constraint sets by id (null when it has none). */
public final class ConstraintSetState {
    public final MotionLayout layout;

    public ConstraintSetState(MotionLayout layout) {
        this.layout = layout;
    }

    public final ConstraintSetter getConstraintSet(int id) {
        ConstraintSet set = layout.getScene() == null ? null : layout.getConstraintSet(id);
        return set == null ? null : new ConstraintSetter(set);
    }
}
