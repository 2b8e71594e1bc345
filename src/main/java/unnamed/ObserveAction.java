package unnamed;

import android.widget.Toast;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * What the result screen does with its state (AdConfig2.collectIn), by kind: 0 the loading flag (the result card shows
 * once loaded), 1 a load error (shown as a toast).
 */
public final class ObserveAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ExerciseResultActivity activity;
    public final int kind;

    public ObserveAction(ExerciseResultActivity activity, Continuation<?> continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            Assertions.setVisible(activity.getBinding().collapsibleView, !Boolean.TRUE.equals(value));
        } else if (value != null) {
            Toast.makeText(activity, String.valueOf(value), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
