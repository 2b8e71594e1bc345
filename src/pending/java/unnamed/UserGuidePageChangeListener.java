/*
 * Keeps a NewUserGuideFlagView's indicators in step with a ViewPager: c passes the position to
 * updateIndicators, while onPageScrolled and b ignore their calls.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideFlagView;

public final class UserGuidePageChangeListener implements ViewPager.OnPageChangeListener {
    public final NewUserGuideFlagView view;

    public UserGuidePageChangeListener(NewUserGuideFlagView view) {
        this.view = view;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int position) {
        this.view.updateIndicators(position);
    }
}
