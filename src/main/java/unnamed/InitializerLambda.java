package unnamed;

import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;

import kotlin.jvm.functions.Function0;

/**
 * The discover workout screen's lazy values, by kind: 0 the workout's card (CardCatalog, by the workout's id); 1 whether
 * it was opened as the equipment version (an extra); 2 the exercise to start at (an extra, the first by default).
 */
public final class InitializerLambda implements Function0<Object> {
    public final DisWorkoutInstructionActivity activity;
    public final int kind;

    public InitializerLambda(DisWorkoutInstructionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DisWorkoutInstructionActivity activity = this.activity;
        Intent intent = activity.getIntent();
        switch (kind) {
            case 0:
                return CardCatalog.findCard(activity, activity.getStartTime());
            case 1:
                return intent != null && intent.getBooleanExtra(StringUtils.join("", ""), false);
            default:
                return intent != null ? intent.getIntExtra(StringUtils.join("", ""), 0) : 0;
        }
    }
}
