package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.ExitActivity;

/** ExitActivity's result observer (kind 26): the result is set, so the exit screen closes. */
public final class ResultObserver {
    public final ExitActivity activity;
    public final int kind;

    public ResultObserver(ExitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onResult() {
        activity.finish();
    }
}
