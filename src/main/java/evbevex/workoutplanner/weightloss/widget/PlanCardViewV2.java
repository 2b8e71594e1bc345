package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

// The plan card of the guide's plan screen: a tap on the card runs the listener that the screen sets.
public class PlanCardViewV2 extends FrameLayout {
    public Function0 onCardClick;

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
}
