package unnamed;

import androidx.viewpager.widget.ViewPager;

/** The guide's pager: the shown page becomes the current one and decides whether "next" is enabled. */
public final class GuidePageCallback extends ViewPager.SimpleOnPageChangeListener {
    public final NewUserGuideActivity2 activity;

    public GuidePageCallback(NewUserGuideActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.currentPage = position;
        this.activity.updateNextButton(position);
    }
}
