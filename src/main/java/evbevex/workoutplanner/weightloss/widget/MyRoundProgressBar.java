package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// The round progress of the plan-generating screen; the screens only show, hide and fade it.
public class MyRoundProgressBar extends View {

    public MyRoundProgressBar(Context context) {
        super(context);
    }

    public MyRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
