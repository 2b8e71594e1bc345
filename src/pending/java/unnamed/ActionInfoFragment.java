/*
 * Shows the current workout action: its title, an optional alternation hint, an introduction, and
 * a button that switches between a frame animation and a web video player. onViewCreated fills the
 * text fields through loadActionData from dataSource, then binds the views and restores the choice
 * held in watchStatus. That choice survives recreation by being written in k0 and read back in
 * loadActionData. initActionPlayer builds the web player lazily, toggling back pauses it, and b0
 * releases it.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.actionplayview.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.data.vo.ActionFrames;
import androidx.lifecycle.data.vo.ActionListVo;

public class ActionInfoFragment extends BaseWorkoutPageFragment implements View.OnClickListener {

    private static final String KEY_STATE_WATCH_STATUS = "state_watch_status";

    public ConstraintLayout mainContainer;

    /**
     * 0 means the frame animation is shown and 1 means the web video container is shown; onClick
     * flips it and k0 saves it.
     */
    public int watchStatus = 0;
    public String videoUrl;
    public boolean timeInSeconds;

    public View backButton;
    public TextView titleText;
    public TextView alternationText;
    public TextView introText;
    public ViewGroup webViewContainer;
    public View watchVideoButton;
    public ImageView watchVideoIcon;
    public TextView watchVideoText;

    /**
     * Set true only at the end of loadActionData, after every text and frame field is filled.
     */
    public boolean dataLoaded;
    public String actionTitle;
    public String alternationHint;
    public String introduction;

    public ActionListVo actionVo;
    public ActionFrames actionFrames;

    /**
     * Null until initActionPlayer first builds it and again after b0 releases it; reused while
     * non-null.
     */
    public SettingsHolder webPlayer;

    public ViewGroup nativeAdLayout;

    @Override
    public void findViews() {
        // actionPlayView, progressLayout and progressBar are inherited fields; onViewCreated
        // null-checks each view it touches before use.
        this.actionPlayView = (ActionPlayView) findView(evbevex.workoutplanner.weightloss.R.id.info_action_play_view);
        this.progressLayout = (LinearLayout) findView(evbevex.workoutplanner.weightloss.R.id.info_progress_bg_layout);
        this.progressBar = (ProgressBar) findView(evbevex.workoutplanner.weightloss.R.id.info_progress_bar);

        this.backButton = findView(evbevex.workoutplanner.weightloss.R.id.info_btn_back);
        this.titleText = (TextView) findView(evbevex.workoutplanner.weightloss.R.id.info_tv_action_name);
        this.alternationText = (TextView) findView(evbevex.workoutplanner.weightloss.R.id.info_tv_alternation);
        this.introText = (TextView) findView(evbevex.workoutplanner.weightloss.R.id.info_tv_introduce);
        this.nativeAdLayout = (ViewGroup) findView(evbevex.workoutplanner.weightloss.R.id.info_native_ad_layout);
        this.watchVideoButton = findView(evbevex.workoutplanner.weightloss.R.id.info_btn_watch_video);
        this.watchVideoIcon = (ImageView) findView(evbevex.workoutplanner.weightloss.R.id.info_iv_watch_video);
        this.watchVideoText = (TextView) findView(evbevex.workoutplanner.weightloss.R.id.info_tv_watch_video);
        this.webViewContainer = (ViewGroup) findView(evbevex.workoutplanner.weightloss.R.id.info_webview_container);

        this.mainContainer = (ConstraintLayout) findView(evbevex.workoutplanner.weightloss.R.id.info_main_container);

    }

    @Override
    public final String getTitle() {
        return "Info";
    }

    @Override
    public final int getLayoutId() {
        return evbevex.workoutplanner.weightloss.R.layout.wp_fragment_info;
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter) {
        return null;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Data must load before any binding below, since every text, the frames and watchStatus
        // come from it.
        loadActionData(savedInstanceState);
        setupMainContainer(mainContainer);
        // A frame player is attached only when frames were found for the action.
        if (actionPlayView != null && actionFrames != null) {
            this.actionPlayView.setPlayer(createPlayer(actionFrames));
            this.actionPlayView.d(actionFrames);
        }
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (titleText != null) {
            titleText.setText(actionTitle);
        }
        if (alternationText != null) {
            // The hint is empty in time mode or for non-alternating actions, and then the row is
            // removed from the layout.
            if (!TextUtils.isEmpty(alternationHint)) {
                alternationText.setVisibility(View.VISIBLE);
                alternationText.setText(alternationHint);
            } else {
                alternationText.setVisibility(View.GONE);
            }
        }
        if (introText != null) {
            introText.setText(introduction);
        }
        if (actionPlayView != null) {
            actionPlayView.setOnClickListener(this);
        }
        if (dataLoaded) {
            if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
            if (progressLayout != null) progressLayout.setVisibility(View.VISIBLE);
            bindProgressViews(progressBar, progressLayout);
        } else {
            if (progressBar != null) progressBar.setVisibility(View.GONE);
            if (progressLayout != null) progressLayout.setVisibility(View.GONE);
        }

        if (watchVideoButton != null) {
            if (TextUtils.isEmpty(videoUrl)) {
                // INVISIBLE keeps the button's space in the layout; the early return skips the
                // restore below, so a saved watchStatus of 1 cannot open the web player without a
                // URL.
                watchVideoButton.setVisibility(View.INVISIBLE);
                // 没有Url，显示播放动画视图
                showWatchVideoState();
                return;
            } else {
                watchVideoButton.setVisibility(View.VISIBLE);
                watchVideoButton.setOnClickListener(this);
            }
        }

        // 恢复 UI 状态
        if (watchStatus == 0) {
            showWatchVideoState();
        } else {
            // Reached with status 1, for example after recreation while the video was open, so the
            // player is rebuilt here.
            showAnimationState();
            initActionPlayer();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is reported as a DefaultSettings event on the shared dispatcher rather than handled
        // in this fragment.
        DefaultSettings event = new DefaultSettings();
        EventDispatcher.instance().post(event);
    }

    public void loadActionData(Bundle bundle) {
        Bundle args = this.g;
        // Saved state takes priority over the arguments' info_watch_status, so recreation keeps
        // the user's last choice; with neither, the animation view is the default.
        if (bundle != null) watchStatus = bundle.getInt(KEY_STATE_WATCH_STATUS);
        else if (args != null) watchStatus = args.getInt("info_watch_status", 0);
        else watchStatus = 0;
        ActionDetail actionDetail = dataSource.getActionDetail(false);
        actionVo = dataSource.getCurrentAction(false);
        timeInSeconds = dataSource.isTimeMode();
        // Alternating counted actions show the count per side: a time of 12 gives the resource
        // text followed by " x 6".
        if (actionDetail.alternation && !timeInSeconds) {
            alternationHint = J(2131953096) + " x " + actionVo.time / 2;
        } else {
            alternationHint = null;
        }
        // Counted actions read like "Squat x 12"; in time mode the title is rebuilt from the name,
        // a space, and the time with an "s" suffix appended by AppUtils.
        actionTitle = actionDetail.name + " x " + actionVo.time;
        if (timeInSeconds) {
            StringBuilder builder = new StringBuilder().append(actionDetail.name).append(" ");
            actionTitle = AppUtils.appendWithSuffix(actionVo.time, "s", builder);
        }

        introduction = actionDetail.introduction;
        videoUrl = dataSource.getVideoUrl();
        // Frames are keyed by the current action's id, fetched again from dataSource rather than
        // read from actionVo.
        actionFrames = dataSource.getActionFrames(dataSource.getCurrentAction(false).actionId);
        dataLoaded = true;
    }


    public final void initActionPlayer() {
        if (!P() || D() == null) return;

        // An existing player is reused and only the web container state is reapplied, so repeated
        // toggles never build a second player.
        if (webPlayer != null) {
            showAnimationState();
            return;
        }
        String workoutType = "";
        // Phases 0, 1 and 2 map to "ready", "exe" and "rest"; any other phase passes an empty type
        // to the player.
        switch (AppHelper.workoutPhase) {
            case 0:
                workoutType = "ready";
                break;
            case 1:
                workoutType = "exe";
                break;
            case 2:
                workoutType = "rest";
                break;
            default:
                break;
        }
        webPlayer = new SettingsHolder(D(), actionVo.actionId, videoUrl, workoutType);
        webPlayer.attachTo(webViewContainer, null, new HolderBase(this, 8));
    }

    /**
     * Shows the frame animation and hides the web container, with the button set to offer the
     * video.
     */
    public void showWatchVideoState() {
        if (!P()) return;

        if (watchVideoText != null) {
            watchVideoText.setText(J(2131953116));
        }

        if (watchVideoIcon != null) {
            watchVideoIcon.setImageResource(evbevex.workoutplanner.weightloss.R.drawable.wp_ic_watch_video);
        }

        if (watchVideoButton != null) {
            watchVideoButton.setBackgroundResource(evbevex.workoutplanner.weightloss.R.drawable.wp_bg_watch_video_btn);
        }

        if (webViewContainer != null) {
            webViewContainer.setVisibility(View.GONE);
        }
        if (actionPlayView != null) {
            actionPlayView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Inverse of showWatchVideoState: the web container becomes visible, the frame view is
     * removed, and the button is set to offer the animation again.
     */
    public void showAnimationState() {
        if (!P()) return;

        if (watchVideoText != null) {
            watchVideoText.setText(J(2131953089));
        }

        if (watchVideoIcon != null) {
            watchVideoIcon.setImageResource(evbevex.workoutplanner.weightloss.R.drawable.wp_ic_animation);
        }

        if (watchVideoButton != null) {
            watchVideoButton.setBackgroundResource(evbevex.workoutplanner.weightloss.R.drawable.wp_ic_watch_animation);
        }

        if (actionPlayView != null) {
            actionPlayView.setVisibility(View.GONE);
        }

        if (webViewContainer != null) {
            webViewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b0() {
        // Releasing and clearing the player means a later initActionPlayer builds a fresh one
        // instead of reusing a released instance.
        super.b0();

        if (webPlayer != null) {
            webPlayer.release();
            webPlayer = null;
        }
    }

    @Override
    public final void k0(Bundle outState) {
        super.k0(outState);
        // Read back in loadActionData on recreation, ahead of the fragment arguments.
        outState.putInt(KEY_STATE_WATCH_STATUS, watchStatus);
    }

    @Override
    public void m0() {
        H = true;
        if (webPlayer != null) webPlayer.pause();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == evbevex.workoutplanner.weightloss.R.id.info_btn_back) {
            // 点击back按钮
            onBackPressed();
        } else if (id == evbevex.workoutplanner.weightloss.R.id.info_btn_watch_video) {
            // 点击"观看视频"按钮
            if (watchStatus == 0) {
                // 显示webview
                watchStatus = 1;
                showAnimationState();
                initActionPlayer();
            } else {
                // 隐藏webview
                watchStatus = 0;
                showWatchVideoState();
                // Pausing instead of releasing lets the next toggle reuse this player through
                // initActionPlayer.
                if (webPlayer != null) {
                    webPlayer.pause();
                }
            }
        }

    }

}
