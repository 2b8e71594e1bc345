/*
 * Runs one exercise screen in a workout session: it binds the views, rebuilds the counters from
 * the saved state or from zero, and shows either timed/countdown progress controls or plain
 * finish/previous/next buttons. A timer event drives it once per tick. A timed action first plays
 * a three-step count-in animation, then counts currentActionTime up to the action's time and posts
 * a finish event. An untimed action hands each tick to the player controller. The session object
 * holds the current action, the action list and the exercised time, which this class reads and
 * writes.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytevex.widget.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.zj.lib.guidetips.ExerciseVo;
import androidx.lifecycle.process.view.ProgressLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import evbevex.workoutplanner.weightloss.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most view fields can be null after bindViews, so nearly every use below is guarded. The counters
 * actionStatus, secCounter and countInTime move together through onViewCreated, onTimerEvent and
 * onSaveInstanceState.
 */
public class ActionFragment extends BaseWorkoutPageFragment {
    /**
     * Copied from session.isTimed() in onViewCreated. It picks between the seconds-based path and
     * the repetition path in every tick.
     */
    public boolean isTimed;
    public TextView progressTotalText;
    public TextView progressText;
    public TextView timesText;
    public TextView actionNameText;
    public TextView stepNumText;
    public ImageView soundImage;
    public ImageView helpImage;
    public ImageView videoImage;

    /**
     * Seconds completed in a timed action. It is saved across recreation and mirrored into
     * session.exercisedTime on every counted tick.
     */
    public int currentActionTime;
    /**
     * When true, or when isTimed is true, the progress ring, pause and progress buttons are shown
     * instead of the finish/pre/next buttons.
     */
    public boolean isCountdownMode;
    public View finishLayout;
    public View bottomShadow;
    public ConstraintLayout mainContainer;

    public boolean isLastAction = false;
    // seconds left of the count-in before a timed action; -1 when no count-in runs
    public int countInTime = 3;
    public View backBtn;
    public ProgressLayout progressBar;

    public View progressLayout;
    public FloatingActionButton debugFinishFab;
    public FloatingActionButton pauseFab;

    public View preProgressBtn;
    public View nextProgressBtn;
    public View pauseProgressBtn;


    public View nextBtn;

    public View finishBtn;
    public TextView introduceText;
    public TextView countdownText;

    public TextView alternationText;
    public View preBtn;

    @Override
    public void onPause() {
        super.onPause();
        if (progressBar != null) {
            progressBar.stop();
        }
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void bindViews() {
        // Each lookup may return null for layouts that lack the id, which is why later code checks
        // every view before use.
        mainContainer = (ConstraintLayout) findView(R.id.action_main_container);

        videoImage = (ImageView) findView(R.id.action_iv_video);

        actionPlayView = (ActionPlayView) findView(R.id.action_do_play_view);

        progressLayout = findView(R.id.action_ly_progress);
        debugFinishFab = (FloatingActionButton) findView(R.id.action_debug_fab_finish);
        introduceText = (TextView) findView(R.id.action_tv_introduce);
        progressBar = (ProgressLayout) findView(R.id.action_progress_bar);
        progressTotalText = (TextView) findView(R.id.action_progress_tv_total);
        progressText = (TextView) findView(R.id.action_progress_tv);
        timesText = (TextView) findView(R.id.action_tv_times);
        actionNameText = (TextView) findView(R.id.action_tv_action_name);
        stepNumText = (TextView) findView(R.id.action_tv_step_num);
        alternationText = (TextView) findView(R.id.action_tv_alternation);
        soundImage = (ImageView) findView(R.id.action_iv_sound);
        helpImage = (ImageView) findView(R.id.action_iv_help);
        pauseFab = (FloatingActionButton) findView(R.id.action_fab_pause);

        preProgressBtn = findView(R.id.action_progress_pre_btn);
        nextProgressBtn = findView(R.id.action_progress_next_btn);
        pauseProgressBtn = findView(R.id.action_progress_pause_btn);
        countdownText = (TextView) findView(R.id.action_tv_countdown);

        finishLayout = findView(R.id.action_ly_finish);
        finishBtn = findView(R.id.action_btn_finish);
        preBtn = findView(R.id.action_btn_pre);
        nextBtn = findView(R.id.action_btn_next);
        bottomShadow = findView(R.id.action_bottom_shadow);
        topProgressBar = (ProgressBar) findView(R.id.action_top_progress_bar);
        topProgressBgLayout = (ViewGroup) findView(R.id.action_top_progress_bg_layout);

        backBtn = findView(R.id.action_btn_back);
    }

    @Override
    public final String getPageName() {
        return "DoAction";
    }

    @Override
    public int getLayoutId() {
        return R.layout.wp_fragment_do_action;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        if (!isViewActive()) {
            return;
        }
        // Initialisation runs only while the view is active. Otherwise the fragment keeps its
        // defaults and no countdown is started.
        AppHelper.cachedFlag = 1;
        setupMainContainer(mainContainer);

        isCountdownMode = checkCountdownMode();
        playerController = createPlayerController();
        isLastAction = checkLastAction();
        isTimed = session.isTimed();

        final ExerciseVo action = session.getCurrentExercise(false);
        ActionListVo actionList = session.getActionList(false);
        if (action != null && actionList != null) {
            if (introduceText != null) {
                introduceText.setText(action.introduce);
            }

            if (savedInstanceState != null) {
                // A restored status of 12 is turned back into 10, so the action never resumes in
                // that state after recreation.
                actionStatus = savedInstanceState.getInt("state_action_status", 10);
                if (actionStatus == 12) {
                    actionStatus = 10;
                }
                secCounter = savedInstanceState.getInt("state_sec_counter", 0);
                currentActionTime = savedInstanceState.getInt("state_curr_action_time", 0);
                session.exercisedTime = savedInstanceState.getLong("state_curr_exercised_time", 0);
                // Untimed actions always get -1 here, so the count-in branches in onTimerEvent
                // never fire for them.
                countInTime = isTimed ? savedInstanceState.getInt("state_count_in_time", 3) : -1;
            } else {
                actionStatus = 10;
                secCounter = 0;
                currentActionTime = 0;
                session.exercisedTime = 0;
                countInTime = isTimed ? 3 : -1;
            }
            // Frames are looked up by the action list's actionId. With no frames, the play view is
            // left without a player.
            ActionFrames frames = session.getFrames(session.getActionList(false).actionId);
            if (frames != null) {
                actionPlayView.setPlayer(createActionPlayer(frames));
                actionPlayView.play(frames);
            }
            if (actionNameText != null) {
                updateActionName();
            }
            if (progressTotalText != null) {
                // Timed actions get a seconds mark, so a 30 s action reads "/30\"" while 12
                // repetitions read "/12".
                String total = "/" + session.getActionList(false).time + (isTimed ? "\"" : "");
                progressTotalText.setText(total);
            }
            if (progressText != null) {
                updateProgressText(currentActionTime);
            }
            if (stepNumText != null) {
                // currentIndex is zero-based, so the third of ten actions shows "3/10".
                stepNumText.setText((session.currentIndex + 1) + "/" + session.actions.size());
            }
            if (alternationText != null) {
                if (action.alternation && !session.isTimed()) {
                    alternationText.setVisibility(View.VISIBLE);
                    // Integer division gives the count per side: a time of 12 shows "x 6", and 13
                    // also shows "x 6".
                    String alterStr = requireContext().getString(R.string.wp_do_action_alternation) + " x " + actionList.time / 2;
                    alternationText.setText(alterStr);
                } else {
                    alternationText.setVisibility(View.GONE);
                }
            }
            if (timesText != null) {
                timesText.setText("x " + actionList.time);
            }
        }

        if (debugFinishFab != null) {
            debugFinishFab.setVisibility(View.GONE);
        }

        // Timed or countdown actions show the progress controls and hide the manual
        // finish/navigation buttons. Other actions get the reverse.
        if (isCountdownMode || isTimed) {
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (progressTotalText != null) {
                progressTotalText.setVisibility(View.VISIBLE);
            }
            if (progressText != null) {
                progressText.setVisibility(View.VISIBLE);
            }
            if (preProgressBtn != null) {
                preProgressBtn.setVisibility(View.VISIBLE);
            }
            if (nextProgressBtn != null) {
                nextProgressBtn.setVisibility(View.VISIBLE);
            }
            if (pauseProgressBtn != null) {
                pauseProgressBtn.setVisibility(View.VISIBLE);
            }
            if (pauseFab != null) {
                pauseFab.setVisibility(View.VISIBLE);
            }

            if (finishLayout != null) {
                finishLayout.setVisibility(View.GONE);
            }
            if (finishBtn != null) {
                finishBtn.setVisibility(View.GONE);
            }
            if (preBtn != null) {
                preBtn.setVisibility(View.GONE);
            }
            if (nextBtn != null) {
                nextBtn.setVisibility(View.GONE);
            }
            if (bottomShadow != null) {
                bottomShadow.setVisibility(View.GONE);
            }
        } else {
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it
                // is hidden.
                progressBar.setVisibility(View.INVISIBLE);
            }
            if (progressTotalText != null) {
                progressTotalText.setVisibility(View.GONE);
            }
            if (progressText != null) {
                progressText.setVisibility(View.GONE);
            }
            if (preProgressBtn != null) {
                preProgressBtn.setVisibility(View.GONE);
            }
            if (nextProgressBtn != null) {
                nextProgressBtn.setVisibility(View.GONE);
            }
            if (pauseProgressBtn != null) {
                pauseProgressBtn.setVisibility(View.GONE);
            }
            if (pauseFab != null) {
                pauseFab.setVisibility(View.GONE);
            }

            if (finishLayout != null) {
                finishLayout.setVisibility(View.VISIBLE);
            }
            if (finishBtn != null) {
                finishBtn.setVisibility(View.VISIBLE);
            }
            if (preBtn != null) {
                preBtn.setVisibility(View.VISIBLE);
            }
            if (nextBtn != null) {
                nextBtn.setVisibility(View.VISIBLE);
            }
            if (bottomShadow != null) {
                bottomShadow.setVisibility(View.VISIBLE);
            }
        }
        if (finishBtn != null) {
            finishBtn.setOnClickListener(new ActionPageClickListener(this));
        }
        if (debugFinishFab != null) {
            debugFinishFab.setOnClickListener(new ActionPageClickListener(this));
        }
        if (videoImage != null) {
            if (TextUtils.isEmpty(session.getVideoUrl())) {
                videoImage.setVisibility(View.GONE);
            } else {
                videoImage.setVisibility(View.VISIBLE);
            }
            videoImage.setOnClickListener(new ActionPageClickListener(this));
        }
        if (soundImage != null) {
            soundImage.setOnClickListener(new ActionPageClickListener(this));
        }
        if (helpImage != null) {
            helpImage.setOnClickListener(new ActionPageClickListener(this));
        }
        if (pauseFab != null) {
            pauseFab.setOnClickListener(new ActionPageClickListener(this));
        }
        if (backBtn != null) {
            // The back button is shown and wired for every class except DoActionFragment, which
            // hides it.
            if (!(this instanceof DoActionFragment)) {
                backBtn.setVisibility(View.VISIBLE);
                backBtn.setOnClickListener(new ActionPageClickListener(this));
            } else {
                backBtn.setVisibility(View.GONE);
            }
        }

        if (progressBar != null) {
            progressBar.setAutoProgress(true);
            // Each progress step is one tick for timed or non-countdown actions, so time 30 gives
            // a range of 0..29. An untimed countdown action uses four steps per repetition, so
            // time 10 gives 0..39.
            if (!isCountdownMode || isTimed) {
                progressBar.setMaxProgress(session.getActionList(false).time - 1);
            } else {
                progressBar.setMaxProgress(session.getActionList(false).time * 4 - 1);
            }
            progressBar.setCurrentProgress(0);
        }
        setupTopProgressBar(topProgressBar, topProgressBgLayout);
        updateButtonStates();
        if (!isTimed) {
            // Untimed: the countdown starts only when nothing was done yet, so a restored action
            // with progress does not restart it.
            if (currentActionTime <= 0) {
                playerController.startCountdown(requireContext(), 0, new ActionCountdownCallback(this));
            }
        } else {
            // Timed: the start cue plays only when the count-in has not begun, that is on a fresh
            // start or when it was saved at 3.
            if (countInTime == 3) {
                playerController.startCountdown(requireContext(), 0, new IapCacheHolder(this, 10));
            }
        }
    }

    @Override
    public final void onFirstVisible() {
        initializeAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 起始倒计时中不能resume
        if (progressBar != null && countInTime <= 0) {
            // The position matches the scale chosen in onViewCreated. Untimed countdown mode
            // follows secCounter, and otherwise currentActionTime 5 puts the bar at step 4.
            if (isCountdownMode && !isTimed) {
                progressBar.setCurrentProgress(secCounter - 1);
            } else {
                progressBar.setCurrentProgress(currentActionTime - 1);
            }
            progressBar.start();
        }
    }

    /**
     * Subclasses can override this to supply another controller. onViewCreated calls it before any
     * countdown starts.
     */
    public PlayerController createPlayerController() {
        return new DefaultPlayerController(session);
    }

    public void updateProgressBar() {
        // Status 11 freezes the display, and onTimerEvent ignores ticks in the same status.
        if (actionStatus == 11 || !isViewActive()) {
            return;
        }
        if (session.getActionList(false) != null) {
            updateProgressText(currentActionTime);
        }

        if (topProgressBar != null) {
            int currentProgress = topProgressBar.getProgress();
            // The secondary progress adds this action's percent to the bar's current primary
            // progress. For 15 of 30 seconds on a primary of 20, it becomes 15*100/30+20 = 70. The
            // integer division truncates.
            topProgressBar.setSecondaryProgress(currentActionTime * 100 / session.getActionList(false).time + currentProgress);
        }
    }

    /**
     * Shows one count-in number for one second. It fades in over 700 ms, fades out over the last
     * 300 ms, and slides the whole second from textSize/2 - heightPixels/4 down to textSize. With
     * a 2000 px screen and 100 px text, that is from -450 to 100 px.
     */
    public void showCountdownAnim(final int time) {
        if (!isAttached()) {
            return;
        }

        BuilderHelper.logInfo(time, "onCountDownAnim: ", "ActionFragment");
        try {
            countdownText.setText("" + time);
            countdownText.setVisibility(View.VISIBLE);
            DisplayMetrics dm = requireContext().getResources().getDisplayMetrics();

            float screenOffsetRatio = (float) dm.heightPixels / 4;

            AlphaAnimation alpha = new AlphaAnimation(0, 1);
            alpha.setDuration(700);
            alpha.setInterpolator(new LinearInterpolator());

            AlphaAnimation alpha2 = new AlphaAnimation(1, 0);
            alpha2.setDuration(300);
            alpha2.setInterpolator(new LinearInterpolator());
            alpha2.setStartOffset(700);

            TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, countdownText.getTextSize() / 2 - screenOffsetRatio,
                    Animation.ABSOLUTE, countdownText.getTextSize());
            trans.setDuration(1000);
            trans.setInterpolator(new PathInterpolator(0.07f, 0.9f, 0.8f, 0.3f));

            // Passing false lets each child keep its own interpolator instead of sharing one.
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(alpha);
            animationSet.addAnimation(alpha2);
            animationSet.addAnimation(trans);
            countdownText.startAnimation(animationSet);
            animationSet.setAnimationListener(new ActionAnimationListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postFinishEvent() {
        // postFinishEvent, postSkipEvent and postPauseEvent only post events on the shared
        // dispatcher. Any handling happens in its subscribers.
        EventBus.getDefault().post(new ActionEvent());
    }

    public void postSkipEvent() {
        EventBus.getDefault().post(new FlagState());
    }

    public void postPauseEvent() {
        EventBus.getDefault().post(new ActionEvent(true));
    }

    public void onPreviousClick() {
        if (!isViewActive()) {
            return;
        }
        AnalyticsLogger.logEvent(requireContext(), "运动页面-点击previous");
        try {
            // The direction is stored in args before the ActionEvent(false) is posted, so a
            // subscriber can read it when the event arrives.
            args.putInt("switch_direction", 1);
            EventBus.getDefault().post(new ActionEvent(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateActionName() {
        // Timed or countdown actions show the plain name. Repetition actions append " x N" inside
        // an HTML font tag coloured from wp_colorPrimary, with the closing tag added by
        // StringHelper.appendSuffix.
        if (isCountdownMode || isTimed) {
            actionNameText.setText(session.getCurrentExercise(false).name);
        } else {
            StringBuilder builder = new StringBuilder().append(session.getCurrentExercise(false).name).append("<font color='")
                    .append(Color.parseColor("#" + Integer.toHexString(requireContext().getColor(R.color.wp_colorPrimary))))
                    .append("'> x ");
            String actionName = StringHelper.appendSuffix(session.getActionList(false).time, "</font>", builder);
            actionNameText.setText(Html.fromHtml(actionName));
        }
    }

    /**
     * Shows what is left rather than what is done: time 30 with 12 elapsed shows "18\"", or "18"
     * for an untimed action.
     */
    public void updateProgressText(int currentActionTime) {
        int time = session.getActionList(false).time;
        String visibleSecs = (time - currentActionTime) + (isTimed ? "\"" : "");
        progressText.setText(visibleSecs);
    }

    public void updateButtonStates() {
        // On the first action both previous buttons become INVISIBLE, which keeps their space.
        // Nothing here sets them back to visible.
        if (session.currentIndex == 0) {
            if (preProgressBtn != null) {
                preProgressBtn.setVisibility(View.INVISIBLE);
            }
            if (preBtn != null) {
                preBtn.setVisibility(View.INVISIBLE);
            }
        }

        if (nextProgressBtn != null) {
            nextProgressBtn.setOnClickListener(new ActionPageClickListener(this));
        }
        if (preProgressBtn != null) {
            preProgressBtn.setOnClickListener(new ActionPageClickListener(this));
        }
        if (preBtn != null) {
            preBtn.setOnClickListener(new ActionPageClickListener(this));
        }
        if (nextBtn != null) {
            nextBtn.setOnClickListener(new ActionPageClickListener(this));
        }
        if (pauseProgressBtn != null) {
            pauseProgressBtn.setOnClickListener(new ActionPageClickListener(this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onViewCreated reads back. The action status and second counter
        // are read under their own keys there too.
        outState.putInt("state_count_in_time", countInTime);
        outState.putInt("state_curr_action_time", currentActionTime);
        outState.putLong("state_curr_exercised_time", session.exercisedTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimerEvent event) {
        super.onTimerEvent(event);
        try {
            // Only type-1 events count, and none count while actionStatus is 11.
            if (event.type != 1 || actionStatus == 11) {
                return;
            }
            // Count-in: the ticks with countInTime 3, 2 and 1 each show one number and return
            // without counting.
            if (isTimed && countInTime > 0) {
                showCountdownAnim(countInTime);
                countInTime--;
                return;
            } else if (isTimed && countInTime == 0) {
                countInTime = -1;
                countdownText.setVisibility(View.GONE);
                playerController.finish(requireContext(), new PlanStatusHelper(this));
            }
            secCounter++;
            // Restarts the progress bar if its flag shows it is not running, for example after a
            // pause.
            if (progressBar != null && !progressBar.isRunning()) {
                progressBar.start();
            }
            if (isTimed) {
                // For time 30, ticks with currentActionTime 0..29 advance it to 30 and seek the
                // player. The next tick finds 30 > 29 and ends the action.
                if (currentActionTime <= session.getActionList(false).time - 1) {
                    updateProgressBar();
                    ++currentActionTime;
                    session.exercisedTime = currentActionTime;
                    playerController.seekTo(requireContext(), currentActionTime, getSoundMode());
                } else {
                    updateProgressBar();
                    // The bar is stopped before the finish event, so no further progress runs
                    // after the action has ended.
                    onPause();
                    postFinishEvent();
                }
            } else {
                // Untimed actions keep no seconds here. secCounter and the mode flags go to the
                // controller, which reports back through the DelegatingAdapter.
                playerController.tick(requireContext(),
                        secCounter,
                        isCountdownMode,
                        isLastAction,
                        getSoundMode(),
                        new DelegatingAdapter(this, 9));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
