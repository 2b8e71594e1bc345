/*
 * Builds values for WorkoutInstructionActivity on demand through invoke(), with the kind field
 * choosing which value is produced. Most kinds read an extra from the activity's launch intent
 * under a key from StringUtils.resolve and fall back to a default when the extra is absent. Kind 0
 * builds a key from the activity's difficulty, day index and start time, and kind 2 inflates the
 * instruction header view. Activity state is read only when invoke runs, not when the supplier is
 * constructed.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class ActivityExtraSupplier implements Function0 {

    /**
     * Chooses the branch in invoke(): values 0 to 7 have their own cases, and any other value
     * falls to the default int-extra read.
     */
    public final int kind;
    public final WorkoutInstructionActivity activity;

    public ActivityExtraSupplier(WorkoutInstructionActivity activity, int id) {
        this.kind = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        boolean z;
        Intent intent;
        WorkoutInstructionActivity activity = this.activity;
        KProperty[] delegatedProperties = WorkoutInstructionActivity.delegates;
        switch (kind) {
            case 0:
                long startTime =  activity.getStartTime();
                return Clock.createKey(activity.getDifficulty(),  activity.getDayIndex(), startTime);
            case 1:
                String resourceName = activity.getIntent().getStringExtra(StringUtils.resolve("", ""));
                // When the string extra is missing, a resolved default is returned instead of the
                // null that getStringExtra gives.
                resourceName = (resourceName != null) ? resourceName : StringUtils.resolve("", "");
                return resourceName;
            case 2:
                LayoutInflater inflater = activity.getLayoutInflater();
                ViewParent parent = activity.getBinding().container.getParent();
                // Inflating against the container's parent with attachToRoot false gives the
                // header layout params for that parent type without adding it, so the caller must
                // attach the returned view; a parent that is not a ViewGroup makes the cast throw.
                return inflater.inflate(R.layout.workout_instruction_header, (ViewGroup) parent, false);
            case 3:
                // A missing long extra reads as 0, and the primitive is boxed because invoke
                // returns Object.
                return  activity.getIntent().getLongExtra(StringUtils.resolve("", ""), 0);
            case 4:
                intent = activity.getIntent();
                // Unlike the other cases, kinds 4 and 5 check for a null intent and return false
                // in that case.
                if (intent != null) {
                    z = intent.getBooleanExtra(StringUtils.resolve("","")
                            , false);
                } else {
                    z = false;
                }
                return z;
            case 5:
                intent = activity.getIntent();
                if (intent != null) {
                    z = intent.getBooleanExtra(StringUtils.resolve("", ""),
                            false);
                } else {
                    z = false;
                }
                return z;
            case 6:
                return activity.getIntent().getLongExtra(StringUtils.resolve("", ""), 0);
            case 7:
                // A missing int extra reads as 0; kind 7 and every unlisted kind use the same form
                // of read.
                return activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0);
            default:
                return activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0);

        }
    }

}
