/*
 * Sets up the weight picker from WeightSetDialog with the fixed arguments 50.0, 1 and the range 20
 * to 230, and inflates its own goal layout instead.
 */
package com.cytevex.widget.picker;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

import kotlin.ranges.IntRange;

public final class WeightResetGoalDialog extends WeightSetDialog {

    public WeightResetGoalDialog(Context context) {
        super(context, 50.0, 1, new IntRange(20, 230));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_weight_reset_goal_picker;
    }

}
