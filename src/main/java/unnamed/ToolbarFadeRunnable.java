package unnamed;

import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

/**
 * Posted a few seconds after the workout toolbar showed its buttons (kind 0 on the first exercise, kind 1 after a
 * tap showed them again): the buttons fade out and the progress and duration texts fade in.
 */
public final class ToolbarFadeRunnable implements Runnable {
    public final LayoutExerciseToolbarBinding binding;
    public final ExerciseToolbarView toolbarView;
    public final int kind;

    public ToolbarFadeRunnable(LayoutExerciseToolbarBinding binding, ExerciseToolbarView toolbarView, int kind) {
        this.binding = binding;
        this.toolbarView = toolbarView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActionDownloadRepo.fadeOut(binding.lyBtn, toolbarView.animationDurationMs);
        ActionDownloadRepo.fadeIn(binding.lyProgress, toolbarView.animationDurationMs);
    }
}
