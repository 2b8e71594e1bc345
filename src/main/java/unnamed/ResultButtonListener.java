package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;

/** The result screen's two buttons (FeelInquiryBinding primaryButton / secondaryButton, ExerciseResultActivity): kind 0 opens the next page, 1 leaves the result. */
public final class ResultButtonListener implements android.view.View.OnClickListener {
    public final ExerciseResultActivity activity;
    public final int kind;

    public ResultButtonListener(ExerciseResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View view) {
        if (kind == 0) {
            activity.openNextPage();
        } else {
            activity.navigateAfterResult(false);
        }
    }
}
