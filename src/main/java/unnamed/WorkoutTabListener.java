package unnamed;

import android.app.dly.detail.workouts.WorkoutDataDetailActivity;

import com.google.android.material.tabs.TabLayout;

/** The workout history screen's tabs: the selected one is styled (and logged) as selected, the one left as plain. */
public final class WorkoutTabListener implements TabLayout.OnTabSelectedListener {
    public final WorkoutDataDetailActivity activity;

    public WorkoutTabListener(WorkoutDataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.styleSelectedTabAndLog(this.activity, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        WorkoutDataDetailActivity.styleUnselectedTab(this.activity, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
