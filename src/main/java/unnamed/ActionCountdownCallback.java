package unnamed;

/**
 * The untimed exercise page's start-cue end (ActionFragment's countdown, kind 11 of the merged callback):
 * it resumes the page, which restarts the progress ring; this ActionFragment has no state callback to push to.
 */
public final class ActionCountdownCallback implements Runnable {
    public final ActionFragment fragment;

    public ActionCountdownCallback(ActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onResume();
    }
}
