package unnamed;

import android.app.AlertDialog;

import com.app.widget.setting.base.SettingItem;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;

/** The delete-all-data row of the general settings: asks first, then wipes the app's data on this device and starts it anew. */
public final class DeleteDataListener implements SettingItem.OnRowClickListener {
    public final GeneralSettingsActivity activity;

    public DeleteDataListener(GeneralSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRowClick(SettingItem row) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(2131952625))
                .setMessage(activity.getString(2131952627))
                .setPositiveButton(activity.getString(2131951660), (dialog, which) -> {
                    activity.resetAppData(activity);
                    AnalyticsLogger.logEvent("gset_click_delete", "");
                })
                .setNegativeButton(activity.getString(2131951657), null)
                .show();
    }
}
