package unnamed;

import android.app.dly.DailyNewSettingActivity;
import android.content.DialogInterface;

/** The order-and-shown screen's unsaved-changes dialog: 0 saves, 1 leaves without saving. */
public final class NewSettingDialogListener implements DialogInterface.OnClickListener {
    public final DailyNewSettingActivity activity;
    public final int kind;

    public NewSettingDialogListener(DailyNewSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.saveSettings();
        } else {
            DailyNewSettingActivity.goBack(activity);
        }
    }
}
