/*
 * Backs a fragment pager with one page per title. Position 0 is a summary fragment, position 1 is
 * a history fragment, and every later position is a recent-workouts fragment. The length of the
 * titles array alone sets how many pages exist.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaldadex.daily.detail.workouts.WorkoutRecentFragment;

import unnamed.WorkoutHistoryFragment;
import unnamed.WorkoutSummaryFragment;

public final class MyWorkoutDetailPagerAdapter extends FragmentPagerAdapter {

    public final String[] titles;

    public MyWorkoutDetailPagerAdapter(FragmentManager fm, String[] strArr) {
        super(fm);
        this.titles = strArr;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new WorkoutSummaryFragment();
        }
        // With three titles, position 2 fails the i != 1 test and gets a WorkoutRecentFragment.
        return i != 1 ? new WorkoutRecentFragment() : new WorkoutHistoryFragment();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles[i];
    }
}
