package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

/**
 * The workout toolbar's dislike (kind 0) and like (kind 1) buttons: a tap sets that opinion of the current exercise,
 * a second tap takes it back; the toolbar then shows the buttons' new states.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final ExerciseToolbarView toolbarView;
    public final ExerciseActivity activity;
    public final int kind;

    public FeedbackClickListener(ExerciseToolbarView toolbarView, ExerciseActivity activity, int kind) {
        this.toolbarView = toolbarView;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExerciseData progress = toolbarView.exerciseState;
        if (progress == null) {
            return;
        }
        int actionId = progress.getCurrentAction(false).actionId;
        int chosen = kind == 1 ? LikeAndDislikeCompanion.LIKE : LikeAndDislikeCompanion.DISLIKE;
        int state = LikeAndDislikeCompanion.getLikeState(actionId);
        LikeAndDislikeCompanion.setLikeState(actionId, state == chosen ? LikeAndDislikeCompanion.NONE : chosen);
        toolbarView.updateLikeIcons();
    }
}
