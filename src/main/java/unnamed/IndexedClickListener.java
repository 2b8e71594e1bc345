package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

/** The workout toolbar's screen button (kind 3): turns the workout between portrait and landscape. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final ExerciseToolbarView toolbarView;
    public final LayoutExerciseToolbarBinding binding;

    public IndexedClickListener(int kind, ExerciseToolbarView toolbarView, LayoutExerciseToolbarBinding binding) {
        this.kind = kind;
        this.toolbarView = toolbarView;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        boolean landscape = toolbarView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        toolbarView.activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
