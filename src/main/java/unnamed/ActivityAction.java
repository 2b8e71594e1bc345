package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The result screen's small actions and lazy values, by kind: 0 after the alarm permission step asks for the
 * notification permission, 1 the toast went away, 2 the user is premium, 3 and 4 the on-track and congratulation
 * toasts are due (the flags its openers put in the intent), 5 unused.
 */
public final class ActivityAction implements Function0<Object> {
    public final ExerciseResultActivity activity;
    public final int kind;

    public ActivityAction(ExerciseResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.requestNotificationPermissionOnce();
                return Unit.INSTANCE;
            case 2:
                return PurchaseManager.INSTANCE.isPro();
            case 3:
                return activity.getIntent().getBooleanExtra(ExerciseResultActivity.EXTRA_SOURCE, false);
            case 4:
                return activity.getIntent().getBooleanExtra(ExerciseResultActivity.EXTRA_EXTRA_DATA, false);
            case 5:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
