package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import evbevex.workoutplanner.weightloss.R;

/** View-binding factory of the tag screen: kind 1 binds activity_workouts_tag from the activity's content view. */
public final class GridSpec implements ResultFunction {
    public final int arity;
    public final int kind;

    public GridSpec(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object parameter) {
        View root = ((ViewGroup) ((Activity) parameter).findViewById(android.R.id.content)).getChildAt(0);
        return new ActivityBinding(root, root.findViewById(R.id.content), root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
    }
}
