/*
 * Pause screen for the current action: it replays the action's frames and shows its name, its
 * target count or duration, and its position in the action list. Every user choice is sent out as
 * an EventBus event rather than handled here. Resume and back both post ResumeEvent, the bottom
 * area posts ShowInfoEvent, and the next button posts NextActionEvent. Styling of the main
 * container is applied first; everything else waits until isWorkoutReady holds.
 */
package com.cylalor.workoutprocesslib.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cylalor.workouthelper.vo.ActionFrames;

import evbevex.workoutplanner.weightloss.R;

import org.greenrobot.eventbus.EventBus;

import workout.process.core.TimeUtils;
import workout.process.core.event.NextActionEvent;
import workout.process.core.event.ResumeEvent;
import workout.process.core.event.ShowInfoEvent;

public class BasePauseFragment extends BaseActionFragment implements View.OnClickListener {

    public ViewGroup mainContainer;
    public TextView resumeButton;
    public TextView nextButton;
    public TextView actionNameView;
    public TextView nextTextView;
    public TextView actionCountView;
    public View bottomLayout;

    @Override
    public String getFragmentName() {
        return "Pause";
    }

    @Override
    public int getLayout() {
        return R.layout.wp_fragment_pause;
    }

    @Override
    public void bindViews() {
        progressBar = findViewSafely(R.id.pause_progress_bar);
        progressContainer = findViewSafely(R.id.pause_progress_bg_layout);
        resumeButton = findViewSafely(R.id.pause_btn_resume);
        actionNameView = findViewSafely(R.id.pause_tv_action_name);
        actionPlayView = findViewSafely(R.id.pause_action_play_view);
        CardView nativeLayout = findViewSafely(R.id.pause_ly_native_ad);
        mainContainer = findViewSafely(R.id.pause_main_container);
        bottomLayout = findViewSafely(R.id.pause_ly_bottom);
        nextButton = findViewSafely(R.id.pause_btn_next);
        actionCountView = findViewSafely(R.id.pause_tv_action_count);
        nextTextView = findViewSafely(R.id.pause_tv_next);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        System.currentTimeMillis();
        try {
            // Background and status bar padding sit in their own try block, so a failure here does
            // not stop the rest of initViews.
            mainContainer.setBackgroundResource(R.drawable.wp_bg_exercise_rest);
            applyStatusBarPadding(mainContainer);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // This check comes after the styling, so the screen is styled even without a workout, and
        // everything below reads workoutSession.
        if (!isWorkoutReady()) {
            return;
        }

        // An OutOfMemoryError while creating or playing the frames is caught, so the buttons and
        // texts below are still set up without the animation.
        try {
            final ActionFrames actionFrames = workoutSession.getActionFrames(workoutSession.getCurrentAction().actionId);
            actionPlayView.setPlayer(createActionPlayer(actionFrames));
            actionPlayView.play(actionFrames);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        if (resumeButton != null) {
            resumeButton.setOnClickListener(this);
        }
        if (actionNameView != null) {
            actionNameView.setText(workoutSession.getCurrentDetail().name);
        }
        if (actionCountView != null) {
            String countStr;
            final boolean isTimeBased = workoutSession.isTimeAction();
            // Time-based actions convert seconds to milliseconds before formatting, e.g. 30
            // becomes 30000. Repetition actions show "x 12" for a time of 12.
            if (isTimeBased) {
                countStr = TimeUtils.formatTime(workoutSession.getCurrentAction().time * 1000);
            } else {
                countStr = "x " + workoutSession.getCurrentAction().time;
            }
            actionCountView.setText(countStr);
        }
        if (nextTextView != null) {
            // currentIndex counts from zero, so adding one gives a label like "3/10" for index 2
            // in a list of 10 actions.
            int totalActionCount = workoutSession.actionList.size();
            nextTextView.setText(getString(R.string.wp_next) + " " + (workoutSession.currentIndex + 1) + "/" + String.valueOf(totalActionCount));
        }
        if (bottomLayout != null) {
            bottomLayout.setOnClickListener(this);
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }
        setupProgressBars(progressBar, progressContainer);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pause_btn_resume) {
            EventBus.getDefault().post(new ResumeEvent());
        } else if (id == R.id.pause_ly_bottom) {
            EventBus.getDefault().post(new ShowInfoEvent());
        } else if (id == R.id.pause_btn_next) {
            EventBus.getDefault().post(new NextActionEvent());
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new ResumeEvent());
    }

    @Override
    public Animation createSwitchAnimation(boolean enter, int transit) {
        return null;
    }
}
