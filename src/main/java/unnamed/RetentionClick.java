package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.ExitRetentionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps of the keep-going screen: 0 keep exercising (back to the workout), 1 start the exercise again (result 1000),
 * 2 do it later: quit the workout (result 300).
 */
public final class RetentionClick implements Function1 {
    public final ExitRetentionActivity activity;
    public final int kind;

    public RetentionClick(ExitRetentionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 1) {
            activity.setResult(1000);
        } else if (kind == 2) {
            activity.setResult(300);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
