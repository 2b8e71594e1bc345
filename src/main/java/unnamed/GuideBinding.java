package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideFlagView;
import evbevex.workoutplanner.weightloss.widget.MyViewPager;

// Views that BindingCreator 12, ViewBindingFactory2 0 looks up.
public final class GuideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final NewUserGuideFlagView flagView;
    public final TextView nextButton;
    public final MyViewPager viewPager;

    public GuideBinding(ConstraintLayout root, ImageView backButton, NewUserGuideFlagView flagView, TextView nextButton, MyViewPager viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.flagView = flagView;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
