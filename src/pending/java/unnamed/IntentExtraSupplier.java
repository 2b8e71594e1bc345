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
        int i = this.index;
        Activity activity = this.activity;
        switch (i) {
            case 0: {
                IapManager iapManager = ExerciseInfoActivity.companion;
                return Long.valueOf(activity.getIntent().getLongExtra(StringUtils.resolve("", ""), 0L));
            }
            case 1: {
                IapManager iapManager2 = ExerciseInfoActivity.companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0));
            }
            case 2: {
                IapManager iapManager3 = ExerciseInfoActivity.companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0));
            }
            case 3: {
                IapManager iapManager4 = ExerciseInfoActivity.companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 0));
            }
            case 4: {
                IapManager iapManager5 = ExerciseInfoActivity.companion;
                return Boolean.valueOf(activity.getIntent().getBooleanExtra(ExerciseInfoActivity.defaultTagKey, false));
            }
            case 5: {
                IapManager iapManager6 = ExerciseInfoActivity.companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(ExerciseInfoActivity.defaultTagAlt, -1));
            }
            default: {
                IapManager iapManager7 = ExerciseInfoActivity.companion;
                return Integer.valueOf(activity.getIntent().getIntExtra(StringUtils.resolve("", ""), 2));
            }
        }
    }
}
