package unnamed;

import android.app.dly.DailySettingActivity;
import android.content.DialogInterface;

/** The order screen's unsaved-changes dialog: 0 saves, 1 leaves without saving. */
public final class SettingDialogListener implements DialogInterface.OnClickListener {
    public final DailySettingActivity activity;
    public final int kind;

    public SettingDialogListener(DailySettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.saveSettings();
        } else {
            DailySettingActivity.goBack(activity);
        }
    }
}
