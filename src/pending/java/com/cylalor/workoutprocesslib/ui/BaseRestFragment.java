/*
 * Runs the rest screen shown between exercises. It takes the rest length from the previous action
 * in the shared workoutSession, or from the saved bundle, and drives a CountDownView. On each
 * type-2 TimerEvent it lowers restTimeLeft and passes the tick to an ActionController. The user
 * can add 20 seconds, skip the rest by posting SkipRestEvent to the host activity, or open
 * exercise info by posting ShowInfoEvent. initViews uses the views that bindViews looks up, and
 * values saved in onSaveInstanceState are read back in initViews and onViewStateRestored.
 */
package com.cylalor.workoutprocesslib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytevex.widget.BaseActionPlayer;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workoutprocesslib.view.CountDownView;

import evbevex.workoutplanner.weightloss.R;

import lib.workout.process.WorkoutUtils;
import lib.workout.process.control.ActionController;
import lib.workout.process.control.DefaultActionController;
import lib.workout.process.control.ExerciseState;
import lib.workout.process.control.WorkoutTimer;
import lib.workout.process.event.ShowInfoEvent;
import lib.workout.process.event.SkipRestEvent;
import lib.workout.process.event.TimerEvent;
import lib.workout.process.helper.cleanup.ActivityCleaner;
import lib.workout.process.listener.RestCountdownListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseRestFragment extends BaseActionFragment implements View.OnClickListener {

    public ConstraintLayout mainContainer;
    public CountDownView countDownView;
    public TextView nextText;
    public View skipButton;
    /**
     * Seconds of rest still to run. The default is replaced in initViews; elapsed rest is always
     * computed as totalRestTime minus this value.
     */
    public int restTimeLeft = 30;
    /**
     * Full rest length in seconds. It grows by 20 with each addRestTime, so the elapsed time stays
     * the same.
     */
    public int totalRestTime = 10;
    public TextView actionNameText;
    public TextView actionCountText;

    /**
     * Once true, onTimerEvent stops counting down and calls pauseWorkout on every later tick.
     */
    public boolean skipped = false;
    /**
     * Read once in initViews and passed unchanged to every ActionController.update call.
     */
    public boolean soundEnabled;

    public View bottomLayout;
    public TextView addTimeText;
    public ViewGroup nativeAdLayout;

    @Override
    public boolean isTimerEnabled() {
        return true;
    }

    @Override
    public void pauseWorkout() {
        super.pauseWorkout();
        // Pause rest time
        if (countDownView != null) {
            countDownView.pause();
        }
    }

    @Override
    public void bindViews() {
        // actionPlayView, progressBar and progressContainer are inherited fields; they are filled
        // here so initViews can use them later.
        countDownView = findViewSafely(R.id.rest_countdown_view);
        actionPlayView = findViewSafely(R.id.rest_action_play_view);
        skipButton = findViewSafely(R.id.rest_btn_skip);
        mainContainer = findViewSafely(R.id.rest_main_container);
        nativeAdLayout = findViewSafely(R.id.rest_native_ad_layout);
        progressBar = findViewSafely(R.id.rest_progress_bar);
        progressContainer = findViewSafely(R.id.rest_progress_bg_layout);

        actionNameText = findViewSafely(R.id.rest_tv_action_name);
        bottomLayout = findViewSafely(R.id.rest_ly_bottom);
        addTimeText = findViewSafely(R.id.rest_tv_add_time);
        actionCountText = findViewSafely(R.id.rest_tv_action_count);
        nextText = findViewSafely(R.id.rest_tv_next);
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);

        // Catching OutOfMemoryError lets a background that fails to load leave the screen unstyled
        // instead of ending the workout.
        try {
            mainContainer.setBackgroundResource(getBackgroundRes());
            applyStatusBarPadding(mainContainer);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }


        // Cleared on every init so a skip from an earlier run does not block the new countdown.
        skipped = false;

        // With no workout ready, setup stops here: no controller, no listeners and no countdown
        // are set.
        if (!isWorkoutReady()) {
            return;
        }

        // Rest status is set
        ExerciseState.state = 2;
        // Prepare next action info
        actionController = createController();

        soundEnabled = isSoundEnabled();
        // On restore, status 12 becomes 10, and missing keys fall back to full time, so a bundle
        // without a current time restarts the whole rest.
        if (bundle != null) {
            // Restore values
            actionStatus = bundle.getInt("state_action_status", 10);
            if (actionStatus == 12) {
                actionStatus = 10;
            }
            totalRestTime = bundle.getInt("state_total_rest_time", totalRestTime);
            restTimeLeft = bundle.getInt("state_curr_rest_time", totalRestTime);
        } else {
            // Set resting time
            totalRestTime = getPreviousActionRest();
            restTimeLeft = totalRestTime;
            actionStatus = 10;
        }

        // The controller starts only while no rest has passed, so a restore taken mid-rest does
        // not run it again.
        if (restTimeLeft == totalRestTime) {
            actionController.start(getContext(), isSpeechEnabled());
        }

        // Start counting down
        if (isAdded()) {
            if (countDownView != null) {
                countDownView.setProgressDirection(1);
                countDownView.setOnCountdownEndListener(new RestCountdownListener(this));
                // Rest time
                countDownView.setSpeed(totalRestTime);
                // A 4dp line width turned into pixels, for example 12px at a density of 3.
                countDownView.setProgressLineWidth(4 * getResources().getDisplayMetrics().density);

                countDownView.setTextColor(getResources().getColor(R.color.wp_white));
                countDownView.setShowProgressDot(false);
            }
        }
        if (null != skipButton) {
            skipButton.setOnClickListener(this);
        }
        // workoutSession's current action is the upcoming one, because the activity has already
        // moved the index before this screen is created.
        actionNameText.setText(workoutSession.getCurrentActionInfo().name);

        // Set current action text
        if (actionCountText != null) {
            String currentActionText;
            // Time-based actions show their seconds times 1000 passed to formatTime; rep-based
            // ones show text such as "x 12".
            if (workoutSession.isTimeBased()) {
                currentActionText = WorkoutUtils.formatTime(workoutSession.getCurrentAction().time * 1000);
            } else {
                currentActionText = "x " + workoutSession.getCurrentAction().time;
            }
            actionCountText.setText(currentActionText);
        }

        if (nextText != null) {
            int actions = workoutSession.actionList.size();
            // The position is 1-based: currentIndex 4 of 10 actions shows the getNextText label
            // followed by " 5/10".
            nextText.setText(getNextText() + " " + (workoutSession.currentIndex + 1) + "/" + String.valueOf(actions));
        }

        if (bottomLayout != null) {
            bottomLayout.setOnClickListener(this);
        }

        setupProgressBars(progressBar, progressContainer);
        showAddTimeButton();
        // Start playing next action animation
        ActionFrames frames = workoutSession.getActionFrames(workoutSession.getCurrentAction().actionId);
        // The preview plays only when frames exist for the actionId, the view was found and
        // setPlayer left a player in place.
        if (frames != null && actionPlayView != null) {

            BaseActionPlayer actionPlayer = createActionPlayer(frames);
            actionPlayView.setPlayer(actionPlayer);
            if (actionPlayView.player != null) {
                actionPlayView.player.play(frames);
            }
        }

        // Only status 10 starts the countdown on its own; any other restored status leaves it
        // stopped until resumeWorkout is called.
        if (actionStatus == 10) {
            resumeWorkout();
        }
    }

    @Override
    public void resumeWorkout() {
        super.resumeWorkout();
        // Reset count down view states
        if (countDownView == null) return;
        // Status 10 starts the view from 0. Otherwise it starts from the elapsed seconds, for
        // example a total of 30 with 12 left gives start(18).
        if (actionStatus == 10) {
            countDownView.start(0);
        } else {
            int p = totalRestTime - restTimeLeft;
            countDownView.start(p);
        }
    }

    public String getNextText() {
        return getString(R.string.wp_next);
    }

    public ActionController createController() {
        return new DefaultActionController(
                workoutSession
        );
    }

    /**
     * Returns the rest set on the action before currentIndex. It falls back to 30 when the
     * fragment is detached, no workout is ready, the index is out of range, the index is 0, the
     * entry is null or its rest is 0.
     */
    public int getPreviousActionRest() {
        if (!isAdded() || !isWorkoutReady()) {
            return 30;
        }

        List<ActionListVo> actionList = workoutSession.actionList;
        int current = workoutSession.currentIndex;
        if (current >= 0 && current < actionList.size()) {
            current--;
            // First action rest set to 30s
            if (current < 0) {
                return 30;
            } else {
                // Return previous action rest time
                ActionListVo actionVo = actionList.get(current);
                if (null != actionVo) {
                    if (actionVo.rest != 0) {
                        return actionVo.rest;
                    } else {
                        return 30;
                    }
                }
            }
        }
        return 30;
    }

    // Add rest time
    public void addRestTime() {
        // Both values grow by 20, so elapsed time is kept: a total of 30 with 10 left becomes 50
        // and 30, and the view restarts at 20. Hiding the button limits this to one addition per
        // shown button.
        restTimeLeft += 20;
        addTimeText.setVisibility(View.INVISIBLE);
        totalRestTime += 20;
        // Update count down view
        if (countDownView != null) {
            countDownView.setSpeed(totalRestTime);
            int p = totalRestTime - restTimeLeft;
            countDownView.start(p);
            WorkoutTimer.getInstance().start();
        }
        // Check if should show tips
        int times = getActivity().getSharedPreferences("WorkoutPreference", Context.MODE_PRIVATE)
                .getInt("cache_add_rest_time_count", 0);
        if (times >= 3) {
            String msg = getString(R.string.wp_tip_add_rest_time);
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
        times++;
        WorkoutUtils.setCounter(getActivity(), times);
    }

    // Skip rest
    public void skipRest() {
        if (!isWorkoutReady()) {
            return;
        }

        // The seconds actually rested are credited to the session before leaving. skipped is set
        // before the event is posted so later ticks stop counting.
        workoutSession.addRestTime(
                totalRestTime - restTimeLeft
        );
        skipped = true;

        if (getArguments() != null) {
            getArguments().putInt("switch_direction", 0);
        }

        EventBus.getDefault().post(
                new SkipRestEvent()
        );

        // Reset rest enabled flag
        workoutSession.restEnabled = false;
    }

    // Display add-rest button
    public void showAddTimeButton() {
        if (addTimeText == null) {
            return;
        }

        addTimeText.setVisibility(View.VISIBLE);
        addTimeText.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id: the skip button skips the rest, the bottom bar asks the
        // activity to show info, and the add-time text adds rest.
        int id = v.getId();
        if (id == R.id.rest_btn_skip) {
            skipRest();
        } else if (id == R.id.rest_ly_bottom) {
            EventBus.getDefault().post(new ShowInfoEvent());
        } else if (id == R.id.rest_tv_add_time) {
            addRestTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Context context = getActivity();
        // After the base view teardown, ActivityCleaner.clear is called with the host activity.
        ActivityCleaner.clear(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in initViews and onViewStateRestored; addTimeText is used here
        // without a null check.
        outState.putInt("state_total_rest_time", totalRestTime);
        outState.putInt("state_curr_rest_time", restTimeLeft);
        outState.putInt("state_add_rest_time_tv_visible", addTimeText.getVisibility());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onTimerEvent(TimerEvent event) {
        super.onTimerEvent(event);

        try {
            // Only type-2 events count. A tick is ignored while the status is 11. When
            // restTimeLeft reaches 0, each later tick calls pauseWorkout: for example, 1 left
            // becomes 0 and is reported, and the next tick pauses. Exceptions are printed and not
            // passed back to the event bus.
            if (!isWorkoutReady()) {
                return;
            }
            if (event.type != 2) {
                return;
            }

            if (restTimeLeft != 0 && !skipped) {
                if (actionStatus == 11) {
                    return;
                }

                restTimeLeft--;
                actionController.update(
                        getActivity(), restTimeLeft, totalRestTime,
                        soundEnabled, isWorkoutFinished(),
                        isSpeechEnabled()
                );
            } else {
                pauseWorkout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The default 0 equals View.VISIBLE, so a bundle without the key shows the button.
        if (savedInstanceState != null) {
            // Restore add-rest time button state
            int addRestVisible = savedInstanceState.getInt(
                    "state_add_rest_time_tv_visible", 0
            );
            addTimeText.setVisibility(addRestVisible);
        }
    }

    @Override
    public String getFragmentName() {
        // The activity finds this fragment after a restore under the tag "Rest".
        return "Rest";
    }

    /**
     * Background drawable resource ID.
     *
     * @return Background image ID of rest page
     */
    public int getBackgroundRes() {
        return R.drawable.wp_bg_exercise_rest;
    }

    @Override
    public int getLayout() {
        return R.layout.wp_fragment_rest;
    }
}
