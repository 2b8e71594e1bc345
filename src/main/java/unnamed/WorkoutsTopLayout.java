package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The Workouts tab's top layout (fragment_workouts_v2 `topLayout`): holds the header and the list; MainActivity and the
// tab reset it together with scrolling the list to its first item, so reset() brings its content back to the top.
public final class WorkoutsTopLayout extends FrameLayout {

    public WorkoutsTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void reset() {
        scrollTo(0, 0);
    }
}
