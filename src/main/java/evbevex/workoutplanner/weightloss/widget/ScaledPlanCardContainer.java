package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

// Holds the plan card and scales its content by the factor that the screen sets.
public class ScaledPlanCardContainer extends FrameLayout {
    public ScaledPlanCardContainer(Context context) {
        super(context);
    }

    public ScaledPlanCardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setContentScale(float scale) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
