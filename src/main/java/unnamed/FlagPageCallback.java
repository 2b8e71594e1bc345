package unnamed;

import androidx.viewpager.widget.ViewPager;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideFlagView;

/** Moves the guide's page indicator to the shown page. */
public final class FlagPageCallback extends ViewPager.SimpleOnPageChangeListener {
    public final NewUserGuideFlagView flagView;

    public FlagPageCallback(NewUserGuideFlagView flagView) {
        this.flagView = flagView;
    }

    @Override
    public void onPageSelected(int position) {
        this.flagView.updateIndicator(position);
    }
}
