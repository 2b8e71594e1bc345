/*
 * Shows one exercise from the fragment arguments: its title, its description and a frame
 * animation, with a button that switches to an embedded video played through YoutubeVideoUtil.
 * playState records which side is visible. showVideoMode and showAnimationMode only swap views and
 * button labels, while startVideo creates the player once and afterwards reuses it. When arguments
 * are present the video starts by itself; when the exercise has no video URL, the button is hidden
 * and only the animation stays. Lifecycle callbacks pause and resume the animation and video and
 * release the player when the fragment is destroyed.
 */
package com.cylalor.workouthelper.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zj.lib.guidetips.ExerciseVo;
import com.cylalor.workouthelper.utils.YoutubeVideoUtil;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.cylalor.workouthelper.widget.ActionPlayer;

import evbevex.workoutplanner.weightloss.R;

import lib.core.utils.DensityUtils;

import java.util.Map;

public class InfoVideoFragment extends Fragment implements View.OnClickListener {
    public View watchVideoButton;
    public ImageView actionImage;
    public ImageButton backButton;
    public ImageView watchVideoIcon;
    public TextView actionNameText;
    public TextView alternationText;
    public TextView introduceText;
    public ViewGroup nativeAdLayout;
    public ActionPlayer actionPlayer;
    public TextView watchVideoText;
    public ViewGroup webviewContainer;
    public ConstraintLayout mainContainer;

    public boolean timeInSeconds  ;
    public ActionListVo actionListVo;
    public String introduce;
    public String title;
    public ActionFrames actionFrames;
    public String videoUrl;
    public YoutubeVideoUtil youtubeUtil;
    /**
     * 0: action animation shown, 1: video shown
     */
    public int playState = 0;

    /**
     * Returns null before onCreateView has produced a view, so every view field can be null and is
     * checked at each use.
     */
    public final View findChildView(int resId) {
        if (getView() != null) {
            return getView().findViewById(resId);
        }
        return null;
    }

    /**
     * Despite its name, shows the action animation and hides the web container, while the button
     * label offers the video.
     */
    public final void showVideoMode() {
        if (!isAdded()) {
            //do nothing if detached
            return;
        }
        /**
         * update info button play state
         */
        if (watchVideoText != null) {
            watchVideoText.setText(getString(R.string.wp_video));
        }
        if (watchVideoIcon != null) {
            watchVideoIcon.setImageResource(R.drawable.wp_ic_watch_video);
        }
        if (watchVideoButton != null) {
            watchVideoButton.setBackgroundResource(R.drawable.wp_bg_watch_video_btn);
        }
        if (webviewContainer!=null) webviewContainer.setVisibility(View.GONE);
        if (actionImage != null) {
            actionImage.setVisibility(View.VISIBLE);
        }
        // The ad slot is visible only alongside the animation.
        if (nativeAdLayout != null) {
            nativeAdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the web video, building the player on first use.
     */
    public final void startVideo() {
        if (!isAdded() || getActivity()==null) {
            //do nothing when detached
			return;
		}

        // video already loaded, only switch the UI
        if (youtubeUtil != null) {
            // A later start only switches the layout back, because a toggle only paused the
            // existing player and did not release it.
            showAnimationMode();
            return;
        }
        youtubeUtil = new YoutubeVideoUtil(getActivity(), actionListVo.actionId, videoUrl, "info");
        // Width 0 means no screen width is sent to the page.
        youtubeUtil.loadVideo(webviewContainer, 0, new YoutubeVideoUtil.VideoCallback() {
            @Override
            public void onError() {
                showVideoMode();
                playState = 0;
                if (youtubeUtil != null) {
                    youtubeUtil.openInYoutubeApp();
                    youtubeUtil.release();
                    youtubeUtil = null;
                }
                // The ad hide below runs only while attached, and it overrides the ad that
                // showVideoMode just made visible.
                if (!isAdded()) {
                    return;
                }
                if (nativeAdLayout != null) {
                    nativeAdLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReady() {
                // loadVideo calls this synchronously once the page load has been started.
                if (!isAdded()) {
                    //do nothing when detached
                    return;
                }
                showAnimationMode();
            }
        });
    }

    /**
     * Despite its name, shows the web container and hides the animation and ad, while the button
     * label offers the animation.
     */
    public final void showAnimationMode() {
        if (!isAdded()) {
            //do nothing when detached
            return;
        }
        /**
         * update info button play state
         */
        if (watchVideoText != null) {
            watchVideoText.setText(getString(R.string.wp_animation));
        }
        if (watchVideoIcon != null) {
            watchVideoIcon.setImageResource(R.drawable.wp_ic_animation);
        }
        if (watchVideoButton != null) {
            watchVideoButton.setBackgroundResource(R.drawable.wp_ic_watch_animation);
        }

        if (actionImage != null) {
            actionImage.setVisibility(View.GONE);
        }
        if (webviewContainer!=null) webviewContainer.setVisibility(View.VISIBLE);

        if (nativeAdLayout != null) {
            nativeAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Views are looked up here because onCreateView has already inflated the layout.
        super.onActivityCreated(savedInstanceState);
        actionImage = (ImageView) findChildView(R.id.info_iv_action);
        backButton = (ImageButton) findChildView(R.id.info_btn_back);
        actionNameText = (TextView) findChildView(R.id.info_tv_action_name);
        alternationText = (TextView) findChildView(R.id.info_tv_alternation);
        introduceText = (TextView) findChildView(R.id.info_tv_introduce);
        nativeAdLayout = (ViewGroup) findChildView(R.id.info_native_ad_layout);
        watchVideoButton = (View) findChildView(R.id.info_btn_watch_video);
        watchVideoIcon = (ImageView) findChildView(R.id.info_iv_watch_video);
        watchVideoText = (TextView) findChildView(R.id.info_tv_watch_video);
        webviewContainer = (ViewGroup) findChildView(R.id.info_webview_container);
        mainContainer = (ConstraintLayout) findChildView(R.id.info_main_container);

        Bundle bundle = getArguments();
        WorkoutVo workoutVo;
        if (bundle != null) {
            // Arguments mean the video should start at once, so the branch at the end calls
            // startVideo.
            playState = 1;
            workoutVo = (WorkoutVo) bundle.getSerializable("workout_data");
            actionListVo = (ActionListVo) bundle.getSerializable("action_data");
            if (workoutVo != null && actionListVo != null) {
                Map<Integer, ActionFrames> actionFramesMap = workoutVo.getActionFramesMap();
                if (actionFramesMap != null) {
                    actionFrames = actionFramesMap.get(actionListVo.actionId);
                }
                Map<Integer, ExerciseVo> exerciseVoMap = workoutVo.getExerciseVoMap();
                if(exerciseVoMap!=null){
                    ExerciseVo exerciseVo = exerciseVoMap.get(actionListVo.actionId);
                    // Example: name Squat with time 10 gives Squat x 10; with unit s and time 30
                    // it becomes Squat 30s.
                    title = exerciseVo.name + " x " + actionListVo.time;
                    timeInSeconds = TextUtils.equals("s", actionListVo.unit);
                    if (timeInSeconds) title = exerciseVo.name + " " + actionListVo.time + "s";
                    introduce = exerciseVo.introduce;
                    videoUrl = exerciseVo.videoUrl;
                }
            }
        }
        // leave room for the status bar
        if (mainContainer != null && Build.VERSION.SDK_INT >= 23) {
            int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());
            mainContainer.setPadding(0, statusBarHeight, 0, 0);
        }

        // The animation is created and started only when frames exist for this action id.
        if (actionImage != null && actionFrames != null) {
            actionPlayer = new ActionPlayer(getActivity(), actionImage , actionFrames);
            actionPlayer.play();
            actionPlayer.setPaused(false);
        }

        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (actionNameText != null) {
            actionNameText.setText(title);
        }
        if (alternationText != null) {
            String alternationStr = null;
            if (!TextUtils.isEmpty(alternationStr)) {
                alternationText.setVisibility(View.VISIBLE);
                alternationText.setText(alternationStr);
            } else {
                alternationText.setVisibility(View.GONE);
            }
        }
        if (introduceText != null) {
            introduceText.setText(introduce);
        }
        if (actionImage != null) {
            actionImage.setOnClickListener(this);
        }
        if (watchVideoButton != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout; the early return
            // skips the branch that could start a video.
            if (TextUtils.isEmpty(videoUrl)) {
                watchVideoButton.setVisibility(View.INVISIBLE);
                showVideoMode();
                return;
            }
            watchVideoButton.setVisibility(View.VISIBLE);
            watchVideoButton.setOnClickListener(this);
        }

        // Without arguments playState is still 0, so the animation stays and the video waits for
        // the button.
        if (playState == 0) {
            //显示开启视频按钮
            showVideoMode();
        } else {
            //自动播放视频
            showAnimationMode();
            startVideo();
        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_action_info, container, false);
    }


    @Override
    public void onClick(View v) {
        // The back button finishes the host activity, and the watch button toggles between
        // animation and video.
        int id = v.getId();
        if (id == R.id.info_btn_back) {
            try {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.info_btn_watch_video) {
            // From the animation this starts or reuses the video; from the video it switches back
            // and only pauses, so the next toggle returns to the same WebView.
            if (playState == 0) {
                playState = 1;
                showAnimationMode();
                startVideo();
            } else {
                playState = 0;
                showVideoMode();
                if (youtubeUtil!=null) {
                    youtubeUtil.pauseVideo2();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releasing here tells the page to stop, then destroys the WebView.
        super.onDestroy();
        if (youtubeUtil != null) {
            youtubeUtil.release();
            youtubeUtil = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the animation only when the player exists and its isPlaying flag is false.
        if (actionPlayer!=null && !actionPlayer.isPlaying) {
            actionPlayer.play();
            actionPlayer.setPaused(false);
        }
    }

    @Override
    public void onStop() {
        // Both the animation and the web video are paused when the fragment stops; the player
        // stays loaded for a later return.
        super.onStop();
        Log.d(this.getClass().getSimpleName(), "onStop: " + actionPlayer);
        if (actionPlayer!=null) {
    		actionPlayer.setPaused(true);
		}
        if (youtubeUtil!=null) {
            youtubeUtil.pauseVideo2();
        }
    }
}
