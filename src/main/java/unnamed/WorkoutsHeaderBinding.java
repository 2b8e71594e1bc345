package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

// Views of layout_workouts_header (the Workouts tab's header, included as `header`).
public final class WorkoutsHeaderBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final View headerView;
    public final View roundLayout;

    public WorkoutsHeaderBinding(ConstraintLayout constraintLayout, View headerView, View roundLayout) {
        this.constraintLayout = constraintLayout;
        this.headerView = headerView;
        this.roundLayout = roundLayout;
    }

    public static WorkoutsHeaderBinding bind(View root) {
        return new WorkoutsHeaderBinding((ConstraintLayout) root, root.findViewById(R.id.headerView), root.findViewById(R.id.roundLayout));
    }

    @Override
    public final View getRoot() {
        return constraintLayout;
    }
}
