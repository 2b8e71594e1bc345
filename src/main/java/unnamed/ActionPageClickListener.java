package unnamed;

import android.content.Intent;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;

/**
 * The exercise page's buttons (ActionFragment), by view: finish / next → the exercise is done, previous → the one before,
 * pause → pause, video / help → the page's skip event (the exercise's info on DoActionFragment), sound → the sound
 * settings, back → the page's exit flow.
 */
public final class ActionPageClickListener implements View.OnClickListener {
    public final ActionFragment fragment;

    public ActionPageClickListener(ActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isViewActive()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.action_btn_finish || id == R.id.action_debug_fab_finish || id == R.id.action_btn_next
                || id == R.id.action_progress_next_btn) {
            fragment.postFinishEvent();
        } else if (id == R.id.action_btn_pre || id == R.id.action_progress_pre_btn) {
            fragment.onPreviousClick();
        } else if (id == R.id.action_fab_pause || id == R.id.action_progress_pause_btn) {
            fragment.postPauseEvent();
        } else if (id == R.id.action_iv_video || id == R.id.action_iv_help) {
            fragment.postSkipEvent();
        } else if (id == R.id.action_iv_sound) {
            fragment.startActivity(new Intent(fragment.requireContext(), SoundSettingActivity.class));
        } else if (id == R.id.action_btn_back) {
            fragment.onExitClick();
        }
    }
}
