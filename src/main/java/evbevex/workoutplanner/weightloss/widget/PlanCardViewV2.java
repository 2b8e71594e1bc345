package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import unnamed.GuidePlanData;

// The plan card of the guide's plan screen: a tap on the card runs the listener that the screen sets.
public class PlanCardViewV2 extends FrameLayout {
    public Function0 onCardClick;
    /** The plan the card stands for (set by the guide's plan screen). */
    public GuidePlanData planData;

    public PlanCardViewV2(Context context) {
        this(context, null);
    }

    public PlanCardViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onCardClick != null) {
                onCardClick.invoke();
            }
        });
    }

    public final void setOnBannerClickListener(Function0 listener) {
        onCardClick = listener;
    }

    public final void setPlanData(GuidePlanData data) {
        planData = data;
    }
}
