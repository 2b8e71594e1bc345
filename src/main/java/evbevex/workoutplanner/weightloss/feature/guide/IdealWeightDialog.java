/*
 * A WeightSetDialog with its own layout, whose mask bits swap the constructor arguments for fixed
 * defaults.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import android.content.Context;

import com.cytevex.widget.picker.WeightSetDialog;

import evbevex.workoutplanner.weightloss.R;

import kotlin.ranges.IntRange;

public final class IdealWeightDialog extends WeightSetDialog {

    // Bits 2, 4 and 8 of idx replace the matching argument with its default value.
    public IdealWeightDialog(Context context, double defaultValue, int startValue, IntRange range, int idx) {
        // For example, idx 10 gives 50.0 and the range 20..230 but keeps startValue.
        super(context, (idx & 2) != 0 ? 50.0 : defaultValue, (idx & 4) != 0 ? 1 : startValue,
                (idx & 8) != 0 ? new IntRange(20, 230) : range);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ideal_weight_set_picker;
    }
}
