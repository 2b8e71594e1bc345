package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

/**
 * The main screen's steps when it comes back (onResume): kind 0 shows the new-arrival badge anew, kind 1 tells the
 * tab that was shown and ready when the screen paused that it is visible again.
 */
public final class ResumeTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ResumeTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            activity.updateNewArrivalBadge();
        } else {
            BaseFragment fragment = activity.currentFragment;
            if (fragment != null && activity.currentFragmentReady && fragment.isAdded()) {
                fragment.onVisible();
            }
        }
    }
}
