package com.zaldadex.workout.framework.feature.reminder;

import evbevex.workoutplanner.weightloss.R;

import unnamed.BaseActivity;
import unnamed.ReminderFragment;
import unnamed.d03;
import unnamed.x70;
import unnamed.ActivityHelper;

/**
 * The content view comes from activity_reminder. initFragment targets R.id.container, so that
 * layout must define this id.
 */
public final class ReminderActivity extends BaseActivity {

    @Override
    public final void initStatusBar() {
        ActivityHelper.setStatusBar(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @Override
    public final void initFragment() {
        d03 supportFragmentManager = this.getSupportFragmentManager();
        x70 fragmentTransaction = new x70(supportFragmentManager);
        fragmentTransaction.k(R.id.container, new ReminderFragment(), null);
        fragmentTransaction.e(true, true);
    }
}
