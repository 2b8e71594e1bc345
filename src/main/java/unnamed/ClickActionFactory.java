package unnamed;

import android.view.View;

import com.cytevex.widget.picker.WeightSetDialog;

import evbevex.workoutplanner.weightloss.feature.daily.MyWeightRecordActivity;

import kotlin.ranges.IntRange;

/**
 * The weight screen's buttons: kind 0 records a weight (the weight picker, in lbs, opened at the current weight
 * in the user's unit), 1 edits and 2 sets the height (the height picker).
 */
public final class ClickActionFactory implements View.OnClickListener {
    public final MyWeightRecordActivity activity;
    public final int kind;

    public ClickActionFactory(MyWeightRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 0) {
            this.activity.showWeightPicker();
            return;
        }
        int unit = UserSettings.getWeightUnit();
        WeightSetDialog dialog = new WeightSetDialog(this.activity, UserSettings.getWeight(), unit, new IntRange(20, 230));
        dialog.setListener(new BitmapPool(unit, 10, this.activity));
        dialog.show();
    }
}
