package unnamed;

import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Hears whether the exercises' resources came (the workout screen's start with resources missing; kinds 0-2: the
 * resource list known, the given exercises, the 2D frames): the start button is ready again and the list reloads with
 * them, or it offers the retry.
 */
public final class InstructionAction implements Function1<Object, Object> {
    public final WorkoutInstructionActivity activity;
    public final int kind;

    public InstructionAction(WorkoutInstructionActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object success) {
        WorkoutInstructionViewModel model = (WorkoutInstructionViewModel) activity.getViewModel();
        if (Boolean.TRUE.equals(success)) {
            model.pageState.postValue(new PageState(0, 0));
            activity.runOnUiThread(activity::reloadWorkout);
        } else {
            model.pageState.postValue(new PageState(3, 0));
        }
        return Unit.INSTANCE;
    }
}
