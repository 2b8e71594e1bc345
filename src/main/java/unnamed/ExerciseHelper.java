package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.PauseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the workout's pages in the workout screen: the ready page of each exercise, then (ActionFragEvent: its
 * countdown is over) the exercise page; when an exercise is done (ActionEvent 0, after the screen moved on) the rest
 * page, which then goes on to the next exercise's page; when the user goes back (ActionEvent 2), the ready page of the
 * exercise it moved back to; when the exercise page pauses (ActionEvent 1), the
 * pause screen, whose answer (resume, go on, quit) the page takes in its onActivityResult.
 */
public final class ExerciseHelper {
    public final ExerciseActivity activity;

    public ExerciseHelper(ExerciseActivity activity) {
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    private void show(Fragment page) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, page)
                .commitAllowingStateLoss();
    }

    public void showReady() {
        show(new ExerciseReadyFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragEvent(SwitchFragEvent event) {
        if (event instanceof ActionFragEvent) {
            show(new DoActionFragment());
        }
    }

    /** Runs after the screen handled the event (lower priority): a finished workout has no next page. */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onActionEvent(ActionEvent event) {
        if (event.action == 0) {
            if (!activity.workoutFinished) {
                show(new ExerciseRestFragment());
            }
        } else if (event.action == 2) {
            showReady();
        } else if (event.action == 1) {
            Fragment page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (page instanceof DoActionFragment && page.isAdded()) {
                page.startActivityForResult(new Intent(activity, PauseActivity.class), ((DoActionFragment) page).getEXIT_REQUEST_CODE());
            }
        }
    }

    /** The keep-going screen's "start again" (the screen posts it for result 1000): the exercise's ready page anew. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        if (event.type == 0) {
            showReady();
        }
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }
}
