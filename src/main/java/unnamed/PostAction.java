package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.ExitActivity;

/** ExitActivity's landscape post (kind 2): once laid out, the scrolling container shows its top. */
public final class PostAction implements Runnable {
    public final ExitActivity activity;
    public final int kind;

    public PostAction(ExitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getBinding().landscapeContainer.scrollTo(0, 0);
    }
}
