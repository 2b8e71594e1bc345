/*
 * Routes a click to one of three actions, chosen by the action code given at construction. Code 0
 * opens a weight dialog, code 1 opens the height picker, and any other code opens the height
 * picker and also logs an analytics event.
 */
package unnamed;

import android.app.dly.detail.weight.WeightRecordActivity;
import android.view.View;

import com.cytevex.widget.picker.WeightSetDialog;

import kotlin.ranges.IntRange;

public final class WeightRecordClickListener implements View.OnClickListener {
    public final int action;
    public final WeightRecordActivity activity;

    public WeightRecordClickListener(WeightRecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only 0 and 1 are matched explicitly, so every other value, negative ones included, takes
        // the default branch.
        switch(action) {
        case 0: {
            int i2 = WeightRecordActivity.DEFAULT_STATE;
            // Both reads of user settings go through this adapter check, and while it is null the
            // branch throws before any dialog is built.
            if (HealthDataHelper.dailyHealthDataAdapter == null) {
                Checks.throwUninitialized("dailyHealthDataAdapter");
                throw null;
            }
            double weight = UserSettings.latestWeight();
            if (HealthDataHelper.dailyHealthDataAdapter == null) {
                Checks.throwUninitialized("dailyHealthDataAdapter");
                throw null;
            }
            int unit = UserSettings.prefs.weightUnit();
            // The dialog starts from the latest saved weight in the saved unit and limits input to
            // the range 20 to 230.
            WeightSetDialog dialog = new WeightSetDialog(activity, weight, unit, new IntRange(20, 230));
            dialog.setListener(new BitmapPool(unit, 24, activity));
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
