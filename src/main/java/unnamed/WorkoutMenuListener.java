package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanDetailDialog;
import evbevex.workoutplanner.weightloss.feature.instruction.ProPlanPreviewDialog;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * The workout-instruction screen's more menu: the workout settings (the screen reloads its list on return), the plan's
 * info (its pro preview or its free detail at the level), or the day's workout edited (result 300: the screen reloads).
 */
public final class WorkoutMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final WorkoutInstructionActivity activity;

    public WorkoutMenuListener(WorkoutInstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        WorkoutInstructionActivity activity = this.activity;
        long workoutId = activity.getStartTime();
        int itemId = item.getItemId();
        if (itemId == R.id.action_workout_settings) {
            AnalyticsLogger.logPlan(activity.getPlanData(), StringUtils.decode("", ""), null, null, 28);
            activity.restoredFlag = true;
            WorkoutConfig.open(0, activity);
        } else if (itemId == R.id.action_plan_info) {
            long planId = CollectorHandle.getPlanId(workoutId);
            AnalyticsLogger.log(StringUtils.decode("", ""), String.valueOf(CollectorHandle.toLogId(planId)));
            if (CollectorHandle.isPro(planId)) {
                AnkoInternals.internalStartActivity(activity, ProPlanPreviewDialog.class,
                        new Pair[]{new Pair(StringUtils.decode("", ""), planId)});
            } else {
                AnkoInternals.internalStartActivity(activity, FreePlanDetailDialog.class,
                        new Pair[]{new Pair(StringUtils.decode("", ""), planId),
                                new Pair(StringUtils.decode("", ""), activity.getDifficulty())});
            }
        } else if (itemId == R.id.action_edit_workout) {
            AnalyticsLogger.log(StringUtils.decode("", ""));
            Intent intent = new Intent(activity, EditWorkoutActivity.class);
            intent.putExtra(StringUtils.decode("", ""), workoutId);
            intent.putExtra(StringUtils.decode("", ""), activity.getDayIndex());
            intent.putExtra(StringUtils.decode("", ""), activity.getDifficulty());
            activity.startActivityForResult(intent, 300);
        }
        return true;
    }
}
