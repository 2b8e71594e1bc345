package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.PlanCardViewV2;
import evbevex.workoutplanner.weightloss.widget.ScaledPlanCardContainer;

// Views that BindingFactory createExploreBinding looks up.
public final class ExploreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout btnExplore;
    public final TextView btnStart;
    public final ImageView ivArrow;
    public final ImageView ivCoach;
    public final FrameLayout lyTop;
    public final ScaledPlanCardContainer planCardContainer;
    public final PlanCardViewV2 planCardViewV2;

    public ExploreBinding(ConstraintLayout root, LinearLayout btnExplore, TextView btnStart, ImageView ivArrow, ImageView ivCoach, FrameLayout lyTop, ScaledPlanCardContainer planCardContainer, PlanCardViewV2 planCardViewV2) {
        this.root = root;
        this.btnExplore = btnExplore;
        this.btnStart = btnStart;
        this.ivArrow = ivArrow;
        this.ivCoach = ivCoach;
        this.lyTop = lyTop;
        this.planCardContainer = planCardContainer;
        this.planCardViewV2 = planCardViewV2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
