package unnamed;

import android.view.View;
import android.widget.ProgressBar;

/**
 * DoActionFragment's posted steps: case 0 (after a configuration change, on the play view) lets the exercise play on
 * unless the page is paused; case 1 (on the workout's total progress bar) shows how many of the exercises are done.
 */
public final class DoActionTask implements Runnable {
    public final DoActionFragment fragment;
    public final int kind;

    public DoActionTask(DoActionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DoActionFragment fragment = this.fragment;
        if (kind == 0) {
            if (fragment.actionPlayView != null && fragment.actionStatus == BaseWorkoutPageFragment.STATUS_PLAYING) {
                fragment.actionPlayView.resume();
            }
            return;
        }
        ExerciseData data = fragment.session;
        if (data == null || !fragment.isAdded()) {
            return;
        }
        ProgressBar bar = fragment.tag_action_tv_total;
        int size = data.actionList.size();
        bar.setMax(100 * size);
        bar.setProgress(100 * data.currentIndex);
        bar.setSecondaryProgress(0);
        bar.setVisibility(View.VISIBLE);
    }
}
