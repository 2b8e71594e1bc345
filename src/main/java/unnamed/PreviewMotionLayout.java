package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** The plan previews' header motion layout; scene gives its constraint sets to the screens that set margins. */
public class PreviewMotionLayout extends MotionLayout {
    public final ConstraintSetState scene = new ConstraintSetState(this);

    public PreviewMotionLayout(Context context) {
        super(context);
    }

    public PreviewMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
