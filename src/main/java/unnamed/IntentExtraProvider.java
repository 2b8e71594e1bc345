/*
 * Kotlin Function0 that reads one value from the intent of an EditWorkoutActivity, with the choice
 * of value fixed by the kind passed at construction. Kind 0 gives a Long extra defaulting to 0,
 * kind 1 an Integer extra defaulting to -1, and any other kind an Integer extra defaulting to 0.
 */
package unnamed;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;
import kotlin.jvm.functions.Function0;

public final class IntentExtraProvider implements Function0 {
    public final EditWorkoutActivity activity;
    public final int kind;

    public IntentExtraProvider(EditWorkoutActivity editWorkoutActivity, int i) {
        this.kind = i;
        this.activity = editWorkoutActivity;
    }

    public final Object invoke() {
        Object result;
        // Each branch boxes the primitive, as Function0.invoke must return an Object.
        switch (this.kind) {
            case 0: {
                IapManager starter = EditWorkoutActivity.Companion;
                result = Long.valueOf(this.activity.getIntent().getLongExtra(StringUtils.decode("", ""), 0L));
                break;
            }
            case 1: {
                IapManager starter = EditWorkoutActivity.Companion;
                result = Integer.valueOf(this.activity.getIntent().getIntExtra(StringUtils.decode("", ""), -1));
                break;
            }
            default: {
                IapManager starter = EditWorkoutActivity.Companion;
                result = Integer.valueOf(this.activity.getIntent().getIntExtra(StringUtils.decode("", ""), 0));
                break;
            }
        }
        return result;
    }
}
