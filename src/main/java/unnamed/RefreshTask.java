package unnamed;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * After a replacement (EditWorkoutActivity.onActivityResult): the reset and save buttons follow the edited list.
 * ProPlanPreviewActivity also posts one (kind 20) after it sets its buttons; what that step did is in no file.
 */
public final class RefreshTask implements Function2, Runnable {
    public final EditWorkoutActivity activity;
    public final Object target;
    public final int kind;

    public RefreshTask(EditWorkoutActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.target = activity;
        this.kind = kind;
    }

    public RefreshTask(Object target, int kind) {
        this.activity = target instanceof EditWorkoutActivity ? (EditWorkoutActivity) target : null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity != null) {
            invoke(null, null);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        EditWorkoutActivity.updateResetButton(activity);
        activity.updateSaveButton();
        return Unit.INSTANCE;
    }
}
