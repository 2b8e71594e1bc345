/*
 * Runs the countdown before an exercise. readyTime drops by one second on each type-0 timer event,
 * while CountDownView animates the same span and calls goToNext when it ends. initViews restores
 * or resets readyTime and actionStatus (10 running, 11 paused), starts the countdown controller
 * only on a fresh start, and wires the buttons for pause, skip, back, info, video and sound.
 * goToNext records the seconds spent, pauses and posts ReadyFinishEvent once, guarded by
 * isFinished. ProcessState.currentStage is set to 0 here, which the info screen reads to label the
 * stage.
 */
package com.cylalor.workoutprocesslib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cylalor.workoutprocesslib.view.CountDownView;
import com.cylalor.workoutprocesslib.view.DialogSound;

import evbevex.workoutplanner.weightloss.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import workout.process.core.ProcessConfig;
import workout.process.core.event.ReadyFinishEvent;
import workout.process.core.event.ShowInfoEvent;
import workout.process.core.event.TimerEvent;
import workout.process.core.helper.CountdownProcess;
import workout.process.core.helper.ProcessState;
import workout.process.core.helper.ReadyCountdownProcess;
import workout.process.core.task.ReadyLayoutTask;
import workout.process.core.task.SoundDialogListener;
import workout.process.core.util.sound.SoundHelper;

public class BaseReadyFragment extends BaseActionFragment implements View.OnClickListener {

    /**
     * 準備時間（s)
     */
    public int readyTime = 10;
    /**
     * Set by goToNext, so the countdown end, skip and next finish the stage only once, and
     * onTimerEvent stops ticking after it.
     */
    public boolean isFinished = false;
    /**
     * Full countdown length in seconds, taken from getReadyTime. totalReadyTime minus readyTime
     * gives the elapsed seconds used when restarting the view and recording time.
     */
    public int totalReadyTime = 10;
    /**
     * Result of isExerciseDone, passed along with every onTick call.
     */
    public boolean shouldAutoStart;
    // main container
    public ViewGroup mainContainer;
    public CountDownView countDownView;
    public TextView subTitleView;
    public FloatingActionButton pauseButton;
    public View nextButton, skipView, backView, videoButton, soundButton, helpButton;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimerEvent event) {
        super.onTimerEvent(event);
        try {
            if (!isWorkoutReady()) {
                return;
            }
            // Only type 0 events count, and ticking stops once readyTime has dropped below zero or
            // the stage is finished.
            if (event.type != 0 || readyTime < 0 || isFinished) {
                return;
            }
            // 11: countdown paused
            if (actionStatus == 11) {
                return;
            }
            // Each accepted tick removes one second: with a total of 10, three ticks leave 7, and
            // the controller receives both values.
            readyTime--;
            actionController.onTick(getActivity(), readyTime, totalReadyTime, shouldAutoStart, isWorkoutFinished(), isSoundEnabled());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindViews() {
        countDownView = findViewSafely(R.id.ready_countdown_view);
        actionPlayView = findViewSafely(R.id.ready_action_play_view);
        TextView titleView = findViewSafely(R.id.ready_tv_title);
        subTitleView = findViewSafely(R.id.ready_tv_sub_title);
        nextButton = findViewSafely(R.id.ready_fab_next);
        pauseButton = findViewSafely(R.id.ready_fab_pause);
        skipView = findViewSafely(R.id.ready_tv_skip);
        backView = findViewSafely(R.id.ready_btn_back);
        videoButton = findViewSafely(R.id.ready_iv_video);
        soundButton = findViewSafely(R.id.ready_iv_sound);
        helpButton = findViewSafely(R.id.ready_iv_help);
        mainContainer = findViewSafely(R.id.ready_main_container);
    }

    public CountdownProcess createCountdownProcess() {
        return new ReadyCountdownProcess(workoutSession);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (!isWorkoutReady()) {
            return;
        }

        ProcessState.currentStage = 0;

        applyStatusBarPadding(mainContainer);

        isFinished = false;

        // Built through an overridable factory so subclasses can supply another CountdownProcess
        // before the start check below.
        actionController = createCountdownProcess();

        // Computed before the countdown begins and reused for every tick.
        shouldAutoStart = isExerciseDone();

        totalReadyTime = getReadyTime();

        // 10: counting down, 11: paused
        if (savedInstanceState != null) {
            // A saved status of 12 is treated as running (10), so the countdown continues after
            // recreation. Missing keys fall back to a running countdown with the full time.
            actionStatus = savedInstanceState.getInt("state_action_status", 10);
            if (actionStatus == 12) {
                actionStatus = 10;
            }
            readyTime = savedInstanceState.getInt("state_curr_ready_time", totalReadyTime);
        } else {
            actionStatus = 10;
            readyTime = totalReadyTime;
        }

        // The controller starts only when the countdown is running and no time has elapsed, so a
        // restored mid-countdown is not started again.
        if (actionController != null  && actionStatus == 10 && readyTime == totalReadyTime) {
            actionController.start(getContext());
        }

        if (nextButton != null) {
            if (ProcessConfig.showNextButton) {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setOnClickListener(this);
            } else {
                nextButton.setVisibility(View.GONE);
            }
        }

        setupCountDown();
        showActionName();

        if (pauseButton != null) {
            pauseButton.setOnClickListener(this);
        }

        if (skipView != null) {
            skipView.setOnClickListener(this);
        }

        if (backView != null) {
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
        }

        if (videoButton != null) {
            String videoUrl = workoutSession.getVideoUrl(getActivity());
            if (TextUtils.isEmpty(videoUrl)) {
                videoButton.setVisibility(View.GONE);
            } else {
                videoButton.setVisibility(View.VISIBLE);
                videoButton.setOnClickListener(this);
            }
        }

        if (soundButton != null) {
            soundButton.setOnClickListener(this);
        }

        if (helpButton != null) {
            helpButton.setOnClickListener(this);
        }
        // Posted to the container's message queue, so ReadyLayoutTask runs after initViews has
        // returned.
        mainContainer.post(new ReadyLayoutTask(this));
        // Continues the countdown from the elapsed seconds; a restored paused state (11) stays
        // paused.
        if (actionStatus == 10) {
            resumeWorkout();
        }
    }

    @Override
    public Animation createSwitchAnimation(boolean enter, int transit) {
        // Entering uses no animation; leaving uses the base class animation.
        if (enter) {
            return null;
        } else {
            return super.createSwitchAnimation(enter, transit);
        }
    }

    public void setupCountDown() {
        if (isAdded() && countDownView != null) {
            // The end listener ties the visual countdown to goToNext. The line width is 4 dp
            // converted to pixels, e.g. 8 px at a density of 2.0.
            countDownView.setProgressDirection(1);
            countDownView.setOnCountdownEndListener(new CountDownView.OnCountdownEndListener() {
                @Override
                public void onCountdownEnd() {
                    goToNext();
                }
            });
            countDownView.setSpeed(totalReadyTime);
            final float density = getResources().getDisplayMetrics().density;
            countDownView.setProgressLineWidth(4f * density);
            countDownView.setShowProgressDot(false);
        }
    }

    public void goToNext() {
        // Ignored without a workout or after the stage has already finished.
        if (!isWorkoutReady() || isFinished) {
            return;
        }
        // With a total of 10 and readyTime 4, 6 seconds are added to the session's ready time.
        final int spentTime = totalReadyTime - readyTime;
        workoutSession.addReadyTime(spentTime);
        isFinished = true;
        // isFinished is set and the countdown paused before ReadyFinishEvent goes out, so ticks
        // and the countdown view stop first.
        pauseWorkout();
        EventBus.getDefault().post(new ReadyFinishEvent());
        workoutSession.needReady = false;
    }

    public void openHelp() {
        EventBus.getDefault().post(new ShowInfoEvent());
    }

    /**
     * Uses measured heights, so it only has an effect after layout. Example: a countdown of 300
     * and a play view of 350 gives 390 > 350, so the play view grows by 100 to 450 and the
     * countdown width becomes 200.
     */
    public void adjustLayout() {
        if (countDownView != null) {
            final int countdownHeight = countDownView.getHeight();
            final int playViewHeight = actionPlayView.getHeight();
            if (countdownHeight * 1.3 > playViewHeight) {
                final int decreaseHeight = countdownHeight / 3;
                actionPlayView.getLayoutParams().height = playViewHeight + decreaseHeight;
                countDownView.setWidth(countdownHeight - decreaseHeight);
            }
        }
    }

    public void showActionName() {
        if (subTitleView != null) {
            subTitleView.setText(workoutSession.getCurrentDetail().name);
        }
    }

    @Override
    public String getFragmentName() {
        return "Ready";
    }

    @Override
    public int getLayout() {
        return R.layout.wp_fragment_ready;
    }

    /**
     * Hook for subclasses to change the countdown length; returns 10 seconds here.
     */
    public int getReadyTime() {
        return 10;
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ready_fab_next) {
            goToNext();
        } else if (id == R.id.ready_fab_pause) {
            // Resuming restarts the view at the elapsed seconds (readyTime 7 of 10 gives
            // start(3)); pausing freezes it. actionStatus 11 also makes onTimerEvent skip ticks.
            if (actionStatus == 11) {
                actionStatus = 10;
                pauseButton.setImageResource(R.drawable.wp_fab_pause);
                if (countDownView != null) {
                    countDownView.start(totalReadyTime - readyTime);
                }
            } else {
                actionStatus = 11;
                pauseButton.setImageResource(R.drawable.wp_fab_play);
                if (countDownView != null) {
                    countDownView.pause();
                }
            }
        } else if (id == R.id.ready_tv_skip) {
            goToNext();
        } else if (id == R.id.ready_btn_back) {
            handleBack();
        } else if (id == R.id.ready_iv_video) {
            EventBus.getDefault().post(new ShowInfoEvent(true));
        } else if (id == R.id.ready_iv_sound) {
            // Opening the sound dialog also pauses the countdown through setActionPaused, and
            // SoundDialogListener receives this fragment.
            final DialogSound sound = new DialogSound(getActivity());
            sound.listener = new SoundDialogListener(this);
            sound.show();
            setActionPaused(true);
        } else if (id == R.id.ready_iv_help) {
            openHelp();
        }
    }

    @Override
    public void pauseWorkout() {
        super.pauseWorkout();
        if (countDownView != null) {
            countDownView.pause();
        }
    }

    @Override
    public void resumeWorkout() {
        super.resumeWorkout();
        if (countDownView == null) {
            return;
        }
        // The countdown view restarts at the elapsed seconds, so its progress matches readyTime
        // after a pause or recreation.
        countDownView.start(totalReadyTime - readyTime);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so initViews can restore the remaining seconds under the same key.
        outState.putInt("state_curr_ready_time", readyTime);
    }

    @Override
    public boolean isTimerEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sound resources are released together with the view.
        SoundHelper.release(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
