/*
 * Runs a single timed challenge action. initViews restores or resets the count-in and elapsed
 * seconds, loads the action frames into the player, and starts a ChallengeActionController
 * countdown whose end resumes the timer and posts a count-in step. Each TimerEvent then shows the
 * count-in, switches to the action once countInSeconds is 0, or adds one second until 60 have
 * passed, after which finishAction posts ChallengeEndEvent with result 1. The back key leads to
 * the exit dialog, where quit and snooze end the challenge early with result 2 or 0.
 * countInSeconds and actionElapsed survive recreation through the saved state.
 */
package com.cylalor.workoutprocesslib.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytevex.widget.ActionPlayView;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workoutprocesslib.view.DialogExerciseExit;
import com.cylalor.workoutprocesslib.view.DialogSound;
import com.cylalor.workoutprocesslib.view.ProgressLayout;
import com.cylalor.workoutprocesslib.view.SwipeView;

import evbevex.workoutplanner.weightloss.R;

import i.b.f.DebugConfig;
import i.b.f.TimeUtils;
import lib.workout.process.event.ChallengeEndEvent;
import lib.workout.process.event.TimerEvent;
import i.b.f.j.c.ActivityHelper;
import i.b.f.k.CountdownRunnable;
import i.b.f.k.SoundListener;
import i.b.f.l.ActionController;
import i.b.f.l.ChallengeActionController;

import org.greenrobot.eventbus.EventBus;

/**
 * Challenge fragment of workout page: one action lasting 60 seconds after a count-in.
 */
public class BaseChallengeFragment extends BaseActionFragment implements View.OnClickListener, SwipeView.SwipeListener {

    // ===========================================================
    // Constants
    // ===========================================================
    /**
     * Default value.
     */
    public static final int DEFAULT_VALUE = 0;

    // ===========================================================
    // Fields
    // ===========================================================

    /**
     * Root view of current fragment.
     */
    public ViewGroup mainContainer;

    /**
     * Back button.
     */
    public ImageButton backButton;

    /**
     * Countdown and debug views.
     */
    public TextView countdownText;
    /**
     * Visible only when DebugConfig.enabled is set. Tapping it fills it with the controller's
     * debug texts.
     */
    public TextView debugTtsText;

    /**
     * Time text view.
     */
    public TextView timeText;

    /**
     * Total time text view.
     */
    public TextView totalTimeText;

    /**
     * Action name text view.
     */
    public TextView actionNameText;

    /**
     * Enable action swipe feature.
     */
    public SwipeView swipeView;

    /**
     * Progress bar for action.
     */
    public ProgressLayout progressLayout;

    /**
     * Count-in seconds before the action starts.
     */
    public int countInSeconds = 3;

    /**
     * Seconds passed of current action.
     */
    public int actionElapsed;


    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void bindViews() {
        // Any id missing from the layout leaves its field null; initViews checks most of these
        // fields before using them.
        mainContainer = (ViewGroup) findViewSafely(R.id.challenge_main_container);
        backButton = (ImageButton) findViewSafely(R.id.challenge_btn_back);
        actionPlayView = (ActionPlayView) findViewSafely(R.id.challenge_action_play_view);
        soundButton = (ImageView) findViewSafely(R.id.challenge_iv_sound);
        timeText = (TextView) findViewSafely(R.id.challenge_tv_time);
        totalTimeText = (TextView) findViewSafely(R.id.challenge_tv_total_time);
        actionNameText = (TextView) findViewSafely(R.id.challenge_tv_action_name);
        swipeView = (SwipeView) findViewSafely(R.id.challenge_swipe_view);
        progressLayout = (ProgressLayout) findViewSafely(R.id.challenge_progress_bar);
        countdownText = (TextView) findViewSafely(R.id.challenge_tv_countdown);
        debugTtsText = (TextView) findViewSafely(R.id.challenge_tv_debug_tts);
    }

    /**
     * Sound settings button.
     */
    public ImageView soundButton;


    @Override
    public int getLayout() {
        return R.layout.wp_fragment_challenge;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (savedInstanceState != null) {
            // A saved exiting status becomes playing because the base onViewStateRestored removes
            // the restored exit dialog, so no dialog is left to resume the page.
            actionStatus = savedInstanceState.getInt("state_action_status", STATUS_PLAYING);
            if (actionStatus == STATUS_EXITING) {
                actionStatus = STATUS_PLAYING;
            }
            // countInSeconds is 3 before the count-in has started, above 0 while counting in, 0
            // when the count-in is done, and -1 once the action has started.
            countInSeconds = savedInstanceState.getInt("state_count_in_time", 3);
            actionElapsed = savedInstanceState.getInt("state_curr_action_time", DEFAULT_VALUE);
        } else {
            // A fresh page starts PAUSED, so onTimerEvent ignores ticks until onResume takes its
            // resume branch and sets PLAYING.
            actionStatus = STATUS_PAUSED;
            countInSeconds = 3;
            actionElapsed = DEFAULT_VALUE;
        }
        applyStatusBarPadding(mainContainer);
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }

        if (timeText != null) {
            // Before the count-in ends, setTimeTexts shows only the 60-second total.
            setTimeTexts("00:00", TimeUtils.formatTime(60000));
        }

        if (soundButton != null) {
            soundButton.setOnClickListener(this);
        }

        if (actionNameText != null) {
            actionNameText.setText(workoutSession.getCurrentActionData().name);
        }

        // Frames are looked up by the current action's id. Without frames the play view gets no
        // player.
        ActionFrames actionFrames = workoutSession.getActionFrames(workoutSession.getCurrentAction().actionId);
        if (actionFrames != null) {
            if (actionPlayView != null) {
                actionPlayView.setPlayer(createActionPlayer(actionFrames));
                if (actionPlayView.player != null) {
                    actionPlayView.player.loadFrames(actionFrames);
                }
            }
        }


        if (swipeView != null) {
            swipeView.setSwipeListener(this);
        }

        if (progressLayout != null) {
            progressLayout.setAutoProgress(true);
            // Progress is counted from zero here: resumeWorkout sets actionElapsed - 1, so 60
            // elapsed seconds land on 59.
            progressLayout.setMaxProgress(59);
            progressLayout.setCurrentProgress(0);
        }

        if(debugTtsText != null){
            debugTtsText.setVisibility(DebugConfig.enabled ? View.VISIBLE : View.GONE);
            debugTtsText.setOnClickListener(this);
        }

        // action controller
        actionController = new ChallengeActionController(workoutSession);

        // 3 seconds countdown
        if (countInSeconds == 3) {
            // Runs only when countInSeconds is still 3, which happens on a fresh start or when 3
            // was saved. A page restored during the count-in or the action relies on the timer
            // events alone.
            actionController.startCountdown(getActivity(), 60, new ActionController.Callback() {
                @Override
                public void onCountdownEnd() {
                    // The end of the countdown resumes the timer and progress, then posts one
                    // count-in step to the countdown text.
                    resumeWorkout();
                    try {
                        countdownText.post(new CountdownRunnable(BaseChallengeFragment.this, countInSeconds));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        }
    }

    @Override
    public void resumeWorkout() {
        super.resumeWorkout();
        // The progress layout starts only once the count-in is over. It is set one below
        // actionElapsed, so after 10 seconds it restarts from 9.
        if (progressLayout != null && countInSeconds <= 0) {
            progressLayout.setCurrentProgress(actionElapsed - 1);
            progressLayout.start();
        }
    }

    @Override
    public void pauseWorkout() {
        super.pauseWorkout();
        if (progressLayout != null) {
            if (progressLayout.isRunning()) {
                progressLayout.stop();
            }
        }
    }

    /**
     * Enabling the timer lets the base pause and resume calls reach TimerController.
     */
    @Override
    public boolean isTimerEnabled() {
        return true;
    }

    @Override
    public String getFragmentName() {
        return "Challenge";
    }

    /**
     * Updates the time texts with the elapsed and the total time of the action.
     */
    public void updateTimeTexts() {
        String total = TimeUtils.formatTime(60000);
        // Seconds are converted to milliseconds for formatTime, so 15 elapsed seconds become
        // 15000.
        String current = TimeUtils.formatTime(actionElapsed * 1000);
        setTimeTexts(current, total);
    }

    /**
     * Finish action with given result.
     *
     * @param result status code, {@link ChallengeEndEvent} for detail,
     *               1 when the time is up; on exit 2 if any second was done, else 0.
     */
    public void finishAction(int result) {
        // Pauses the timer and progress before posting the end event, which carries false as its
        // second argument.
        pauseWorkout();
        EventBus.getDefault().post(new ChallengeEndEvent(result, false));
    }

    public void setTimeTexts(String currentTime, String totalTime) {
        // A countInSeconds above 0 means the count-in is still running.
        if (countInSeconds <= 0) {
            if (timeText != null) {
                timeText.setText(currentTime);
            }
            if (totalTimeText != null) {
                totalTimeText.setText("/" + totalTime);
            }
        } else { // Before counter finish, only totalTime is shown.
            if (timeText != null)
                timeText.setText(totalTime);
            if (totalTimeText != null)
                totalTimeText.setText("");
        }
    }

    public final void confirmExit() {
        // Unlike showExitDialog, quit and snooze end the challenge with a ChallengeEndEvent. The
        // result is 2 once at least one second was done and 0 otherwise, and only snooze passes
        // true. onExit does nothing here.
        setActionPaused(true);
        DialogExerciseExit dialogExerciseExit = new DialogExerciseExit();
        dialogExerciseExit.listener = new DialogExerciseExit.ExitListener() {
            @Override
            public void onExit(boolean isRegularExit) {

            }

            @Override
            public void onQuit() {
                finishAction(actionElapsed >= 1 ? 2 : 0);
            }

            @Override
            public void onSnooze() {
                int result = actionElapsed >= 1 ? 2 : 0;
                pauseWorkout();
                EventBus.getDefault().post(new ChallengeEndEvent(result, true));
            }

            @Override
            public void dismiss() {
                setActionPaused(false);
            }
        };
        dialogExerciseExit.show(getFragmentManager(), "DialogExit");
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.challenge_btn_back) {
            confirmExit();
        } else if (id == R.id.challenge_iv_sound) {
            DialogSound dialogSound = new DialogSound(getActivity());
            dialogSound.listener = new SoundListener(this);
            dialogSound.show();
            // The page is paused while the sound dialog is open, and SoundListener receives this
            // fragment.
            setActionPaused(true);
        } else if (id == R.id.challenge_tv_debug_tts) {
            // The cast relies on initViews having set a ChallengeActionController.
            ChallengeActionController controller = (ChallengeActionController) actionController;
            debugTtsText.setText(controller.getDebugTtsText(getActivity()) + "\n" +
            controller.getDebugTipText(getActivity()) + "\n" + getActivity().getString(R.string.wp_challenge_almost_there));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ActivityHelper.release(getActivity());

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that initViews can tell whether the count-in finished and continue from the
        // elapsed seconds.
        outState.putInt("state_count_in_time", countInSeconds);
        outState.putInt("state_curr_action_time", actionElapsed);
    }

    @Override
    public void onSwipe() {
    }

    @Override
    public void onTimerEvent(TimerEvent event) {
        super.onTimerEvent(event);
        if(!isWorkoutReady()){
            return;
        }
        // Paused pages ignore ticks, and so does a session that is not ready yet.
        if(actionStatus == STATUS_PAUSED){
            return;
        }

        // Control count down timer.
        if (countInSeconds > 0) {
            // While countInSeconds is positive, each tick posts a CountdownRunnable; this method
            // leaves countInSeconds unchanged in that case.
            try {
                countdownText.post(new CountdownRunnable(BaseChallengeFragment.this, countInSeconds));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if(countInSeconds == 0){
            // Setting -1 makes this branch run once. It hides the countdown, tells the controller
            // the count-in is complete, and shows 00:00 against the total.
            countInSeconds = -1;
            countdownText.setVisibility(View.GONE);
            actionController.complete(getActivity());
            setTimeTexts("00:00", TimeUtils.formatTime(60000));
            return;
        }


        // 1. update UI begin
        if (actionElapsed < 60) {
            // Trace: at actionElapsed 59 a tick raises it to 60. The next tick fails this check
            // and falls through to finishAction(1), so the time-up event arrives one tick after
            // the 60th second.
            if (progressLayout != null) {
                if (!progressLayout.isRunning()) {
                    progressLayout.start();
                }
            }

            // Each tick adds one second to the action time and to the workout counter, and the
            // workout counter is copied into the session.
            ++actionElapsed;
            ++secCounter;

            workoutSession.elapsedSeconds = secCounter;
            // The controller receives the elapsed and total seconds, such as 30 of 60, plus
            // whether sound is enabled.
            actionController.updateProgress(getActivity(), actionElapsed, 60, isSoundEnabled(),
                    debugTtsText);
            updateTimeTexts();
            return;
        }

        // 2.time is up, action completed.
        finishAction(1);


    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // initViews has already restored actionElapsed at this point, because
            // onActivityCreated runs before onViewStateRestored, so the texts show the restored
            // time.
            updateTimeTexts();
        }
    }
}
