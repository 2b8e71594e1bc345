package unnamed;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

/** Posted to the step history's list (kind 29, StepDetailActivity.postChartUpdate): redraws its weeks. */
public final class IndexedRunnable implements Runnable {
    public final StepDetailActivity activity;
    public final int kind;

    public IndexedRunnable(StepDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getStepAdapter().notifyDataSetChanged();
    }
}
