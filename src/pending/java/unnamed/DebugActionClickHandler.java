/*
 * Handles clicks and progress callbacks for a debug exercise download screen, with the action
 * picked by kind. Kinds 0 and 1 start the base and Lottie downloads unless one is already running,
 * and kinds 2 and 3 call startDownload with true and false. Kind 4 writes a reported percentage
 * onto the base button, and every other kind writes it onto the Lottie button.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import com.zaldadex.workout.debuglab.DebugAllExerciseActivity;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class DebugActionClickHandler implements ResultFunction {
    public final DebugAllExerciseActivity activity;
    public final int kind;

    public DebugActionClickHandler(DebugAllExerciseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DebugAllExerciseActivity activity = this.activity;
        switch (kind) {
            case 0: {
                TextView view = (TextView) obj;
                KProperty[] properties = DebugAllExerciseActivity.delegatedProperties;
                view.getClass();
                // While a download is running, the tap only shows a short toast (duration 0) and
                // starts nothing.
                if (activity.downloading) {
                    Toast.makeText(activity, "\u6b63\u5728\u4e0b\u8f7d\u4e2d\u2026\u2026", 0).show();
                } else {
                    // The label is reset to 0% before the coroutine is launched, so it restarts
                    // from zero before any progress arrives.
                    activity.getBinding().btnDownloadBase.setText("\u6240\u6709\u52a8\u4f5c 0%");
                    CoroutineLauncher.launch(activity, new ExerciseDownloadLambda(activity, null, 0));
                }
                return unit;
            }
            case 1: {
                TextView view = (TextView) obj;
                KProperty[] properties = DebugAllExerciseActivity.delegatedProperties;
                view.getClass();
                if (activity.downloading) {
                    Toast.makeText(activity, "\u6b63\u5728\u4e0b\u8f7d\u4e2d\u2026\u2026", 0).show();
                } else {
                    activity.getBinding().btnDownloadLottie.setText("Lottie 0%");
                    CoroutineLauncher.launch(activity, new ExerciseDownloadLambda(activity, null, 1));
                }
                return unit;
            }
            case 2: {
                TextView view = (TextView) obj;
                KProperty[] properties = DebugAllExerciseActivity.delegatedProperties;
                view.getClass();
                activity.startDownload(true);
                return unit;
            }
            case 3: {
                TextView view = (TextView) obj;
                KProperty[] properties = DebugAllExerciseActivity.delegatedProperties;
                view.getClass();
                activity.startDownload(false);
                return unit;
            }
            case 4: {
                // obj must be a non-null Integer, because unboxing null throws; for example, 42
                // makes the label end in 42%.
                int percent = (Integer) obj;
                KProperty[] properties = DebugAllExerciseActivity.delegatedProperties;
                activity.getBinding().btnDownloadBase.setText("\u6240\u6709\u52a8\u4f5c " + percent + "%");
                return unit;
            }
            // Every kind other than 0 to 4 lands here and updates the Lottie label.
            default: {
                int percent = (Integer) obj;
                KProperty[] properties = DebugAllExerciseActivity.delegatedProperties;
                activity.getBinding().btnDownloadLottie.setText("Lottie " + percent + "%");
                return unit;
            }
        }
    }
}
