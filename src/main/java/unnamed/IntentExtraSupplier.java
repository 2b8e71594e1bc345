/*
 * Supplies one value from ExerciseInfoActivity's launch intent, chosen by the constructor index
 * and boxed because Function0 returns Object. Each invoke reads the intent again, so nothing is
 * cached here, and a missing extra yields the default passed to the getter.
 */
package unnamed;

import android.app.Activity;

import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity;
import kotlin.jvm.functions.Function0;

// Reads one of the activity's intent extras, chosen by index.
public final class IntentExtraSupplier implements Function0 {
    public final int index;
    public final ExerciseInfoActivity activity;

    public IntentExtraSupplier(ExerciseInfoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 reads a long and indexes 1 to 3 read ints, all defaulting to 0. Index 4 reads a
        // boolean defaulting to false, index 5 an int defaulting to -1, and any other index an int
        // defaulting to 2.
        int i = this.index;
        // The field is widened to Activity, since only getIntent is needed.
        Activity activity = this.activity;
        switch (i) {
            case 0: {
                ExerciseInfoCompanion iapManager = ExerciseInfoActivity.Companion;
                return Long.valueOf(activity.getIntent().getLongExtra(StringUtils.resolve("", ""), 0L));
            }
            case 1: {
                ExerciseInfoCompanion iapManager2 = ExerciseInfoActivity.Companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0));
            }
            case 2: {
                ExerciseInfoCompanion iapManager3 = ExerciseInfoActivity.Companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0));
            }
            case 3: {
                ExerciseInfoCompanion iapManager4 = ExerciseInfoActivity.Companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0));
            }
            case 4: {
                ExerciseInfoCompanion iapManager5 = ExerciseInfoActivity.Companion;
                return Boolean.valueOf(activity.getIntent().getBooleanExtra(ExerciseInfoActivity.EXTRA_KEY_PRIMARY, false));
            }
            case 5: {
                ExerciseInfoCompanion iapManager6 = ExerciseInfoActivity.Companion;
                // The default here is -1 rather than 0, so an absent extra reads as -1.
                return Integer.valueOf(activity.getIntent().getIntExtra(ExerciseInfoActivity.EXTRA_KEY_SECONDARY, -1));
            }
            default: {
                ExerciseInfoCompanion iapManager7 = ExerciseInfoActivity.Companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 2));
            }
        }
    }
}
