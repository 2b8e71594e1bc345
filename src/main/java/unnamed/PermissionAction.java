package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Launched by the result screen when notifications are on but exact alarms are not allowed (kind 2): opens the
 * system's exact-alarm setting for the app, then runs the screen's next step.
 */
public final class PermissionAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ExerciseResultActivity activity;
    public final Function0 next;
    public final int kind;

    public PermissionAction(ExerciseResultActivity activity, Function0 next, Continuation<?> continuation, int kind) {
        this.activity = activity;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (Build.VERSION.SDK_INT >= 31) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + activity.getPackageName()));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
        next.invoke();
        return Unit.INSTANCE;
    }
}
