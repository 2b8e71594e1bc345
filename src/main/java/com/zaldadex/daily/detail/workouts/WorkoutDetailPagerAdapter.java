/*
 * Builds the pages of a tabbed pager: position 0 gets a WorkoutSummaryFragment, position 1 a
 * WorkoutHistoryFragment and every later position a WorkoutRecentFragment, while the page count
 * and tab titles both come from the titles array given to the constructor.
 */
package com.zaldadex.daily.detail.workouts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.WorkoutHistoryFragment;
import unnamed.WorkoutSummaryFragment;

public final class WorkoutDetailPagerAdapter extends FragmentPagerAdapter {

    public final String[] pageTitles;

    public WorkoutDetailPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager);
        pageTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new WorkoutSummaryFragment();
            case 1:
                return new WorkoutHistoryFragment();
            default:
                // Reached for every position from 2 up, so a titles array longer than three yields
                // several WorkoutRecentFragment pages.
                return new WorkoutRecentFragment();
        }
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return pageTitles[position];
    }
}
