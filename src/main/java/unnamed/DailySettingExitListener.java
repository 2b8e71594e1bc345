package unnamed;

import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;

/**
 * The daily-settings screen's unsaved-changes dialog (FragmentBackCallback 21): confirm saves the settings, cancel leaves
 * without saving, as the edit-workout screen's like dialog does.
 */
public final class DailySettingExitListener implements DeleteConfirmListener {
    public final MyDailySettingActivity activity;

    public DailySettingExitListener(MyDailySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteConfirmed() {
        activity.saveSettings();
    }

    @Override
    public void onDeleteCancelled() {
        activity.finish();
    }
}
