package unnamed;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click on the plan screen's coach hint (kind 5, the only one the files make): it opens the day whose workout the
 * hint found (PlanInstructionCoroutine 1: the day the plan is on, else the next one).
 */
public final class DeferredAction implements Function1<Object, Object> {
    public final int kind;
    public final PlanInstructionActivity activity;
    public final IntHolder day;
    public final ObjectHolder workout;

    public DeferredAction(int kind, PlanInstructionActivity activity, IntHolder day, ObjectHolder workout) {
        this.kind = kind;
        this.activity = activity;
        this.day = day;
        this.workout = workout;
    }

    @Override
    public Object invoke(Object view) {
        if (workout.value != null) {
            activity.startWorkoutInstruction(day.value, true);
        }
        return Unit.INSTANCE;
    }
}
