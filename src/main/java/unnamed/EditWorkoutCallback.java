package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EditWorkoutActivity's callbacks by kind: 0 done and 5 the bottom save button save the day, 1 back asks before
 * leaving, 2 shows the view model's rows in the list, 4 reset drops the saved edit of the day (the load coroutine's
 * reset) and loads the day again.
 */
public final class EditWorkoutCallback implements Function1 {
    public final EditWorkoutActivity activity;
    public final int kind;

    public EditWorkoutCallback(EditWorkoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        EditWorkoutActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 5:
                activity.saveWorkout();
                break;
            case 1:
                activity.tryExit();
                break;
            case 2:
                if (arg instanceof List) {
                    activity.actionAdapter.items = (List) arg;
                    activity.actionAdapter.notifyDataSetChanged();
                }
                activity.updateSaveButton();
                EditWorkoutActivity.updateResetButton(activity);
                break;
            case 4: {
                long dayKey = CollectorHandle.plusDays(activity.getDayNo(), CollectorHandle.startOfDay(activity.getPlanTime()));
                WorkoutPlanStore.INSTANCE.putString(WorkoutPlanStore.actionListKey(activity.getWeekNo(), dayKey), "");
                WorkoutPlanStore.changed = true;
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new LoadDataTask(null, activity, null, 17), 3);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
