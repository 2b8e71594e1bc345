package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

/**
 * What the workout screen registers with the app-open ad tracker when it resumes (kind 1) or restarts (kind 0);
 * the ad stand-in never shows an ad, so it is never called back.
 */
public final class ResumeCallback {
    public final ExerciseActivity activity;
    public final int kind;

    public ResumeCallback(ExerciseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
