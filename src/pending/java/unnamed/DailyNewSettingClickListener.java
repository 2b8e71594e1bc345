/*
 * Dialog button listener for DailyNewSettingActivity whose fixed index picks the action. Index 0
 * applies the settings through applySettings, and any other value calls the static discardSettings
 * with the activity. The dialog and clicked-button arguments are ignored.
 */
package unnamed;

import android.app.dly.DailyNewSettingActivity;
import android.content.DialogInterface;

public final class DailyNewSettingClickListener implements DialogInterface.OnClickListener {

    public final int index;
    public final DailyNewSettingActivity activity;

    public DailyNewSettingClickListener(DailyNewSettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.index;
        DailyNewSettingActivity activity = this.activity;
        switch (index) {
            case 0:
                int flags = DailyNewSettingActivity.flags;
                activity.applySettings();
                return;
            default:
                DailyNewSettingActivity.discardSettings(activity);
                return;
        }
    }
}
