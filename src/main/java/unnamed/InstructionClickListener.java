package unnamed;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zaldadex.workout.framework.utils.FavouritesHelper;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

/**
 * The workout-instruction screen's buttons, by kind: 0 the favourite star (the workout in or out of the favourites);
 * 1 the more menu (workout settings, the plan's info, edit the day's workout: WorkoutMenuListener); 2 the "last time"
 * bar and 3 the difficulty-change tip, each closed by its action.
 */
public final class InstructionClickListener implements View.OnClickListener {
    public final WorkoutInstructionActivity activity;
    public final int kind;

    public InstructionClickListener(WorkoutInstructionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        WorkoutInstructionActivity activity = this.activity;
        switch (kind) {
            case 0:
                FavouritesHelper.INSTANCE.clickFav(activity, activity.getStartTime());
                activity.updateFavIcon();
                return;
            case 1: {
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                popup.getMenuInflater().inflate(R.menu.menu_workout_instruction, menu);
                long workoutId = activity.getStartTime();
                if (!CollectorHandle.isPlanWorkout(workoutId)) {
                    menu.removeItem(R.id.action_plan_info);
                }
                if (CollectorHandle.isCustomWorkout(workoutId) || CollectorHandle.isImportedWorkout(workoutId)) {
                    menu.removeItem(R.id.action_edit_workout);
                }
                popup.setOnMenuItemClickListener(new WorkoutMenuListener(activity));
                popup.show();
                return;
            }
            case 2:
                activity.getBinding().lastTimeLayout.setVisibility(View.GONE);
                return;
            default:
                activity.getBinding().adjustTipLayout.setVisibility(View.GONE);
        }
    }
}
