package unnamed;

import android.app.Activity;

/** Kind 7: a finished single workout starts over: its progress is forgotten and its workout screen opens. */
public final class TaggedCallback implements DeleteConfirmListener {
    public final int kind;
    public final PlanListFragment fragment;
    public final PlanSnapshot snapshot;

    public TaggedCallback(int kind, PlanListFragment fragment, PlanSnapshot snapshot) {
        this.kind = kind;
        this.fragment = fragment;
        this.snapshot = snapshot;
    }

    @Override
    public void onDeleteConfirmed() {
        PlanProgressStore.reset(snapshot.planId);
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            HolderBase.openWorkoutInstruction(activity, snapshot.planId, 0);
            SplashCompanion.markLaunched(activity);
        }
    }
}
