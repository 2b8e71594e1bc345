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

// Views that ViewBinderFactory 6 looks up.
public final class PlanCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout secondaryButton;
    public final TextView primaryButton;
    public final ImageView arrowIcon;
    public final ImageView ivCoach;
    public final FrameLayout lyTop;
    public final ScaledPlanCardContainer planCardContainer;
    public final PlanCardViewV2 bannerView;
    /** The plan card under the name the plan screen's state collector (CoroutineTask 24) uses. */
    public final PlanCardViewV2 planView;

    public PlanCardBinding(ConstraintLayout root, LinearLayout secondaryButton, TextView primaryButton, ImageView arrowIcon, ImageView ivCoach, FrameLayout lyTop, ScaledPlanCardContainer planCardContainer, PlanCardViewV2 bannerView) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.arrowIcon = arrowIcon;
        this.ivCoach = ivCoach;
        this.lyTop = lyTop;
        this.planCardContainer = planCardContainer;
        this.bannerView = bannerView;
        this.planView = bannerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
