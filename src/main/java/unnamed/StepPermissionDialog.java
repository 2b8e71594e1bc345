package unnamed;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import evbevex.workoutplanner.weightloss.R;

import java.util.function.IntConsumer;

/** Turns the step counter on: the user picks a daily step goal (1,000 to 30,000) and confirms; onConfirm gets the goal. */
public final class StepPermissionDialog {
    public static final int MIN_GOAL = 1000;
    public static final int STEP = 1000;
    public final Context context;
    public IntConsumer onConfirm;

    public StepPermissionDialog(Context context) {
        this.context = context;
    }

    public void show() {
        NumberPicker picker = new NumberPicker(context);
        String[] values = new String[30];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(MIN_GOAL + i * STEP);
        }
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, (StepState.getStepGoal(context) - MIN_GOAL) / STEP));
        new AlertDialog.Builder(context)
                .setTitle(R.string.daily_step_goal_title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.accept(MIN_GOAL + picker.getValue() * STEP);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
