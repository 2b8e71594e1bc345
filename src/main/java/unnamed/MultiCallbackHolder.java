package unnamed;

import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;

/**
 * The replace-exercise rows' click target (ActionReplaceAdapter): a tapped row picks or unpicks its action in the
 * screen's view model. The other kinds of this merged holder are its other callers'.
 */
public final class MultiCallbackHolder {
    public final Object target;
    public final int kind;

    public MultiCallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public MultiCallbackHolder(int kind) {
        this(null, kind);
    }

    public void onItemClicked(ActionItem item, int position) {
        if (target instanceof ReplaceExerciseActivity) {
            ((ReplaceExerciseActivity) target).getViewModel().dispatch(new ActionSubmitEvent(item.action));
        }
    }
}
