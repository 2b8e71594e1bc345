/*
 * Screen that shows the reminder settings: it fills the AdActivityHost hooks with status-bar
 * setup, the activity_reminder layout, and a ReminderFragment in its container.
 */
package com.zaldadex.workout.framework.feature.reminder;

import evbevex.workoutplanner.weightloss.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.AdActivityHost;
import unnamed.ReminderFragment;
import unnamed.ActivityHelper;

public final class ReminderActivity extends AdActivityHost {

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
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, new ReminderFragment(), null);
        // commitAllowingStateLoss lets the replace proceed even after instance state is saved; the
        // transaction may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
