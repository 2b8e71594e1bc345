package unnamed;

import android.app.Activity;
import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

/** A finished plan (or challenge) starts over: its progress is forgotten and its screen opens at the level it was done at. */
public final class PlanRestartCallback implements DeleteConfirmListener {
    public final PlanListFragment fragment;
    public final PlanSnapshot snapshot;
    public final int level;

    public PlanRestartCallback(PlanSnapshot snapshot, int level, PlanListFragment fragment) {
        this(fragment, snapshot, level);
    }

    public PlanRestartCallback(PlanListFragment fragment, PlanSnapshot snapshot, int level) {
        this.fragment = fragment;
        this.snapshot = snapshot;
        this.level = level;
    }

    @Override
    public void onDeleteConfirmed() {
        PlanProgressStore.reset(snapshot.planId);
        Activity activity = fragment.getHostActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PlanInstructionActivity.class);
        intent.putExtra(StringUtils.decode("", ""), snapshot.planId);
        intent.putExtra(StringUtils.decode("", ""), level);
        activity.startActivity(intent);
        SplashCompanion.markLaunched(activity);
    }
}
