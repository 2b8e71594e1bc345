package unnamed;

import android.app.dly.detail.weight.WeightRecordActivity;
import android.view.View;

public final class WeightRecordClickListener implements View.OnClickListener {
    public final int action;
    public final WeightRecordActivity activity;

    public WeightRecordClickListener(WeightRecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch(action) {
        case 0: {
            int i2 = WeightRecordActivity.DEFAULT_STATE;
            if (HealthDataHelper.dailyHealthDataAdapter == null) {
                ToolkitUtils.throwUninitialized("dailyHealthDataAdapter");
                throw null;
            }
            double weight = UserSettings.latestWeight();
            if (HealthDataHelper.dailyHealthDataAdapter == null) {
                ToolkitUtils.throwUninitialized("dailyHealthDataAdapter");
                throw null;
            }
            int unit = UserSettings.prefs.weightUnit();
            WeightInputDialog dialog = new WeightInputDialog(activity, weight, unit);
            dialog.onSaveListener = new ObjectWrapperAdapter(activity, 24);
            dialog.show();
            return;
        }
        case 1: {
            int i3 = WeightRecordActivity.DEFAULT_STATE;
            activity.showHeightPickerDialog();
            return;
        }
        default: {
            int i4 = WeightRecordActivity.DEFAULT_STATE;
            activity.showHeightPickerDialog();
            Analytics2.logEvent(activity, "weight_bmi_cal", "");
            return;
        }
        }
    }
}
