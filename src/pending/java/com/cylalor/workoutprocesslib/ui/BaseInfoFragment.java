/*
 * Shows the details of the current exercise, taken from workoutSession: a title with its
 * repetition count or seconds, an optional per-side line, the instructions, and a player area.
 * That area either loops the action's frames or embeds a YouTube video. loadArguments fills the
 * text fields, videoUrl and the frames, and initViews then pushes them into the views and picks
 * the display mode from watchStatus. The watch button flips watchStatus in onClick and switches
 * between showVideoMode and showAnimationMode. startVideo builds one YoutubeVideoUtil and reuses
 * it; its callbacks fall back to the frame player on error. Closing is requested by posting
 * CloseInfoEvent, and watchStatus survives recreation through the saved state bundle.
 */
package com.cylalor.workoutprocesslib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalor.workouthelper.utils.YoutubeVideoUtil;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workoutprocesslib.model.WorkoutProcessDetail;

import evbevex.workoutplanner.weightloss.R;

import org.greenrobot.eventbus.EventBus;

import workout.process.core.event.CloseInfoEvent;
import workout.process.core.helper.ProcessState;

public class BaseInfoFragment extends BaseActionFragment implements
        View.OnClickListener {

    public String actionName;
    public String introduceText;
    public boolean isTimeBased;
    // 是左右的运动
    public String alternationText;
    public ImageView watchVideoIcon;
    public TextView watchVideoText;
    public View watchVideoView;
    public ViewGroup webViewContainer;
    public String videoUrl;
    public ActionListVo actionVo;
    /**
     * 观看视频的状态，0为动画，1为视频
     */
    public int watchStatus = 0;
    public TextView actionNameView, alternationTextView, introduceView;
    public View backView;
    public ViewGroup nativeAdLayout;
    public ConstraintLayout container;
    /**
     * loadArguments sets this to true unconditionally before initViews reads it, so the
     * visible-progress branch is the one taken.
     */
    public boolean showProgress;
    public ActionFrames actionFrames;
    /**
     * Created by startVideo and set back to null on a video error or in onDestroy; a non-null
     * value means a player already occupies webViewContainer.
     */
    public YoutubeVideoUtil youtubeVideoUtil;

    @Override
    public String getFragmentName() {
        return "Info";
    }

    @Override
    public int getLayout() {
        return R.layout.wp_fragment_info;
    }

    @Override
    public void bindViews() {
        // Results are null-checked where initViews and the mode methods use them, so a layout
        // lacking one of these ids still binds.
        actionPlayView = findViewSafely(R.id.info_action_play_view);
        progressContainer = findViewSafely(R.id.info_progress_bg_layout);
        progressBar = findViewSafely(R.id.info_progress_bar);
        backView = findViewSafely(R.id.info_btn_back);
        actionNameView = findViewSafely(R.id.info_tv_action_name);
        alternationTextView = findViewSafely(R.id.info_tv_alternation);
        introduceView = findViewSafely(R.id.info_tv_introduce);
        nativeAdLayout = findViewSafely(R.id.info_native_ad_layout);
        watchVideoView = findViewSafely(R.id.info_btn_watch_video);
        watchVideoIcon = findViewSafely(R.id.info_iv_watch_video);
        watchVideoText = findViewSafely(R.id.info_tv_watch_video);
        webViewContainer = findViewSafely(R.id.info_webview_container);
        container = findViewSafely(R.id.info_main_container);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Must run before any view is filled, because every text, the frames and videoUrl come
        // from loadArguments.
        loadArguments(savedInstanceState);
        applyStatusBarPadding(container);

        // The frame animation starts only when frames were found for the current action.
        if (actionPlayView != null && actionFrames != null) {
            actionPlayView.setPlayer(createActionPlayer(actionFrames));
            actionPlayView.play(actionFrames);
        }

        if (backView != null) {
            backView.setOnClickListener(this);
        }
        if (actionNameView != null) {
            actionNameView.setText(actionName);
        }
        if (alternationTextView != null) {
            if (!TextUtils.isEmpty(alternationText)) {
                alternationTextView.setVisibility(View.VISIBLE);
                alternationTextView.setText(alternationText);
            } else {
                alternationTextView.setVisibility(View.GONE);
            }
        }

        if (introduceView != null) {
            introduceView.setText(introduceText);
        }

        if (actionPlayView != null) {
            actionPlayView.setOnClickListener(this);
        }
        // Both progress views are shown and handed to setupProgressBars, or both are hidden.
        if (showProgress) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (progressContainer != null) {
                progressContainer.setVisibility(View.VISIBLE);
            }
            setupProgressBars(progressBar, progressContainer);
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (progressContainer != null) {
                progressContainer.setVisibility(View.GONE);
            }
        }

        // Without a video URL the toggle is made INVISIBLE, so it keeps its space in the layout.
        // The method then returns early with the frame player shown, ignoring a restored
        // watchStatus of 1.
        if (watchVideoView != null) {
            if (TextUtils.isEmpty(videoUrl)) {
                watchVideoView.setVisibility(View.INVISIBLE);
                showVideoMode();
                return;
            }
            watchVideoView.setVisibility(View.VISIBLE);
            watchVideoView.setOnClickListener(this);
        }
        // watchStatus 0 shows the frame player; any other value shows the web container and starts
        // or reuses the YouTube player.
        if (watchStatus == 0) {
            showVideoMode();
        } else {
            showAnimationMode();
            startVideo();
        }

    }

    /**
     * Shows the looping frame player and hides webViewContainer, while the toggle button gets the
     * video label, icon and background to offer switching to the video; this is the watchStatus 0
     * state. The isAdded check guards getString, which needs an attached fragment.
     */
    public void showVideoMode() {
        if (!isAdded()) {
            return;
        }
        if (watchVideoText != null) {
            watchVideoText.setText(getString(R.string.wp_video));
        }
        if (watchVideoIcon != null) {
            watchVideoIcon.setImageResource(R.drawable.wp_ic_watch_video);
        }
        if (watchVideoView != null) {
            watchVideoView.setBackgroundResource(R.drawable.wp_bg_watch_video_btn);
        }
        if (webViewContainer != null) {
            webViewContainer.setVisibility(View.GONE);
        }
        if (actionPlayView != null) {
            actionPlayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * watchStatus comes from the saved state first, then from the info_watch_status argument, else
     * 0, so after recreation the last toggle wins over the original argument. detail and actionVo
     * from workoutSession are dereferenced without checks.
     */
    public void loadArguments(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (savedInstanceState != null) {
            watchStatus = savedInstanceState.getInt("state_watch_status");
        } else if (bundle != null) {
            watchStatus = bundle.getInt("info_watch_status", 0);
        } else {
            watchStatus = 0;
        }

        final WorkoutProcessDetail detail = workoutSession.getCurrentDetail();
        actionVo = workoutSession.getCurrentAction();
        isTimeBased = workoutSession.isTimeAction();
        // Worked example: an alternating repetition action with time 12 gets the per-side text
        // followed by " x 6".
        if (detail.alternation && !isTimeBased) {
            alternationText = getString(R.string.wp_each_side) + " x " + actionVo.time / 2;
        } else {
            alternationText = null;
        }
        // Repetition titles read "name x 12". Time-based ones are overwritten with "name 30s" for
        // a time of 30.
        actionName = detail.name + " x " + actionVo.time;
        if (isTimeBased) {
            actionName = detail.name + " " + actionVo.time + "s";
        }
        introduceText = detail.instruction;
        videoUrl = workoutSession.getVideoUrl(getActivity());
        // Frames are looked up by the current action's id and may be null, which initViews checks
        // before playing.
        actionFrames = workoutSession.getActionFrames(workoutSession.getCurrentAction().actionId);
        showProgress = true;
    }

    @Override
    public void onBackPressed() {
        // Closing is left to whoever handles CloseInfoEvent; the fragment does not remove itself
        // here.
        EventBus.getDefault().post(new CloseInfoEvent());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.info_btn_back) {
            onBackPressed();
        } else if (id == R.id.info_btn_watch_video) {
            // Going from 0 to 1 shows the web container and starts the video. Going from 1 to 0
            // returns to the frame player and only pauses the player, keeping it so a later toggle
            // reuses it through startVideo.
            if (watchStatus == 0) {
                watchStatus = 1;
                showAnimationMode();
                startVideo();
            } else {
                watchStatus = 0;
                showVideoMode();
                if (youtubeVideoUtil != null) {
                    youtubeVideoUtil.pause();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is destroyed and the field cleared, so no callback or later call reaches a
        // released player.
        if (youtubeVideoUtil != null) {
            youtubeVideoUtil.destroy();
            youtubeVideoUtil = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Needs an attached fragment and an activity, since YoutubeVideoUtil is built with the
     * activity. An existing player is reused by only showing the web container, so toggling back
     * and forth does not load the video twice.
     */
    public void startVideo() {
        if (!isAdded() || this.getActivity() == null) {
            return;
        }
        if (youtubeVideoUtil != null) {
            showAnimationMode();
            return;
        }
        String actionType;
        // Maps ProcessState.currentStage to the label passed to YoutubeVideoUtil: 0 gives "ready",
        // 1 "exe", 2 "rest" and any other value an empty string. The ready screen sets stage 0.
        switch (ProcessState.currentStage) {
            case 0:
                actionType = "ready";
                break;
            case 1:
                actionType = "exe";
                break;
            case 2:
                actionType = "rest";
                break;
            default:
                actionType = "";
                break;
        }
        youtubeVideoUtil = new YoutubeVideoUtil(this.getActivity(), actionVo.actionId,
                videoUrl, actionType);
        // The video loads into webViewContainer, and the container is revealed again through
        // onVideoReady once the player reports ready.
        youtubeVideoUtil.load(webViewContainer, 0, new YoutubeVideoUtil.OnVideoListener() {
            @Override
            public void onVideoError() {
                // On error the screen reverts to the frame player and watchStatus is reset to 0.
                // The player is torn down so the next toggle builds a fresh one, and the ad layout
                // is hidden.
                showVideoMode();
                watchStatus = 0;
                if (youtubeVideoUtil != null) {
                    youtubeVideoUtil.stop();
                    youtubeVideoUtil.destroy();
                    youtubeVideoUtil = null;
                }
                if (isAdded()) {
                    if (nativeAdLayout != null) {
                        nativeAdLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onVideoReady() {
                if (isAdded()) {
                    showAnimationMode();
                }
            }
        });
    }

    @Override
    public Animation createSwitchAnimation(boolean enter, int transit) {
        // Returns null for both entering and leaving, so this screen supplies no switch animation.
        return null;
    }

    /**
     * Shows webViewContainer and hides the frame player, while the button gets the animation
     * label, icon and background to offer switching back. It is used for watchStatus 1 and again
     * when the video reports ready.
     */
    public void showAnimationMode() {
        if (!isAdded()) {
            return;
        }
        if (watchVideoText != null) {
            watchVideoText.setText(getString(R.string.wp_animation));
        }
        if (watchVideoIcon != null) {
            watchVideoIcon.setImageResource(R.drawable.wp_ic_animation);
        }
        if (watchVideoView != null) {
            watchVideoView.setBackgroundResource(R.drawable.wp_ic_watch_animation);
        }
        if (actionPlayView != null) {
            actionPlayView.setVisibility(View.GONE);
        }
        if (webViewContainer != null) {
            webViewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback while the fragment is stopped; the player object itself is kept until
        // onDestroy.
        if (youtubeVideoUtil != null) {
            youtubeVideoUtil.pause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by loadArguments, where it takes precedence over the info_watch_status
        // argument.
        outState.putInt("state_watch_status", watchStatus);
    }
}
