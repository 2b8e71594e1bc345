/*
 * Handles the exercise toolbar's clicks, choosing an action by kind: kind 0 starts the sound
 * settings screen from the toolbar's activity with no extras, and any other kind asks the
 * toolbar's action handler to quit.
 */
package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final ExerciseToolbarView toolbarView;

    public ToolbarClickListener(ExerciseToolbarView exerciseToolbarView, int i) {
        this.kind = i;
        this.toolbarView = exerciseToolbarView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ExerciseToolbarView exerciseToolbarView = this.toolbarView;
        switch (i) {
            case 0:
                AnkoInternals.internalStartActivity(exerciseToolbarView.activity, SoundSettingActivity.class, new Pair[0]);
                return;
            // Every kind other than 0 lands here, and nothing happens when no action handler is
            // set.
            default:
                ToolbarCallback callback = exerciseToolbarView.actionHandler;
                if (callback != null) {
                    callback.onQuit();
                }
                return;
        }
    }
}
