package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cylalor.workouthelper.vo.ActionFrames;
import com.cytevex.widget.ActionPlayView;
import com.cytevex.widget.BaseActionPlayer;
import com.cytevex.widget.ImagePlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the pages of a running workout (ActionFragment and the exercise pages on it): it inflates the page's layout,
 * binds its views and hands the saved state to onViewCreated(Bundle); it reads the workout (ExerciseData) of the host
 * BaseExerciseActivity, keeps the page's status (10 playing, 11 paused, 12 exiting) and the seconds it counted, owns
 * the exercise's play view and player, and receives the workout timer's ticks (TimerEvent) through EventBus.
 */
public abstract class BaseWorkoutPageFragment extends Fragment {
    public static final int STATUS_PLAYING = 10;
    public static final int STATUS_PAUSED = 11;
    public static final int STATUS_EXITING = 12;

    public ExerciseData session;
    public int actionStatus = STATUS_PLAYING;
    public int secCounter;
    public ActionPlayView actionPlayView;
    public BaseActionPlayer actionPlayer;
    public PlayerController playerController;
    public ProgressBar topProgressBar;
    public ViewGroup topProgressBgLayout;
    /** The page's arguments; "switch_direction" tells which way the pages moved. */
    public Bundle args = new Bundle();
    public boolean isStarted;
    private boolean firstVisible = true;

    public BaseWorkoutPageFragment() {
        setArguments(args);
    }

    public abstract int getLayoutId();

    public abstract String getPageName();

    public boolean isSwipeEnabled() {
        return false;
    }

    public void bindViews() {
    }

    /** Runs once the view exists and its views are bound; the state is the one saved by onSaveInstanceState. */
    public void onViewCreated(Bundle savedInstanceState) {
    }

    /** Runs on the page's first resume. */
    public void onFirstVisible() {
    }

    public void initializeAction() {
    }

    /** The exit button: pages open their exit flow. */
    public void onExitClick() {
    }

    /** Another page (the exercise's info) opened over this one. */
    public void onPageOpened() {
    }

    /** The workout's ExerciseData under its other name. */
    public ExerciseData getActionData() {
        return session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            args = getArguments();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof BaseExerciseActivity) {
            session = ((BaseExerciseActivity) getActivity()).exerciseData;
        }
        bindViews();
        onViewCreated(savedInstanceState);
    }

    public final View findView(int id) {
        View view = getView();
        return view != null ? view.findViewById(id) : null;
    }

    public boolean isAttached() {
        return isAdded() && getActivity() != null;
    }

    /** The page can show the workout: it is added and the workout holds a current exercise. */
    public boolean isViewActive() {
        return isAttached() && session != null && !session.actionList.isEmpty() && session.getCurrentAction(false) != null;
    }

    /** The page's content starts below the status bar. */
    public void setupMainContainer(ConstraintLayout container) {
        if (container == null) {
            return;
        }
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        container.setPadding(container.getPaddingLeft(), top, container.getPaddingRight(), container.getPaddingBottom());
    }

    /** Whether a repetition exercise is counted for the user (four steps a repetition) instead of finished by hand; no
     * setting of it is known, so by hand. */
    public boolean checkCountdownMode() {
        return false;
    }

    public boolean checkLastAction() {
        return session != null && session.currentIndex == session.actionList.size() - 1;
    }

    public BaseActionPlayer createActionPlayer(ActionFrames frames) {
        if (actionPlayer != null) {
            actionPlayer.stop();
        }
        actionPlayer = new ImagePlayer(requireContext());
        return actionPlayer;
    }

    /** How the page's cues sound: 0 silent (the sound effects are muted), 1 on. */
    public int getSoundMode() {
        return isVoiceEnabled() ? 1 : 0;
    }

    public boolean isVoiceEnabled() {
        return !SoundSettings.isAllSoundMuted();
    }

    /** The workout's progress bar at the top: one part an exercise, the done ones full. */
    public void setupTopProgressBar(ProgressBar bar, ViewGroup layout) {
        if (bar == null || layout == null || session == null) {
            return;
        }
        setupProgressBar(bar, layout);
        setupProgressContainer(layout);
    }

    public void setupProgressBar(ProgressBar bar, ViewGroup layout) {
        int size = session.actionList.size();
        bar.setMax(100 * size);
        bar.setProgress(100 * session.currentIndex);
        bar.setSecondaryProgress(0);
        bar.setVisibility(View.VISIBLE);
    }

    public void setupProgressContainer(ViewGroup layout) {
        layout.setVisibility(View.VISIBLE);
    }

    /** Pauses the page (its exercise stops playing) or lets it run again. */
    public void setPaused(boolean paused) {
        if (paused) {
            actionStatus = STATUS_EXITING;
            if (actionPlayView != null) {
                actionPlayView.pause();
            }
        } else {
            if (actionPlayView != null && !actionPlayView.isPlaying()) {
                actionPlayView.resume();
            }
            actionStatus = STATUS_PLAYING;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimerEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
        if (isHidden() || actionStatus == STATUS_EXITING) {
            return;
        }
        if (actionStatus == STATUS_PAUSED) {
            if (actionPlayView != null && !actionPlayView.isPlaying()) {
                actionPlayView.resume();
            }
            actionStatus = STATUS_PLAYING;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isHidden() || actionStatus == STATUS_EXITING) {
            return;
        }
        actionStatus = STATUS_PAUSED;
        if (actionPlayView != null) {
            actionPlayView.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        actionStatus = hidden ? STATUS_PAUSED : STATUS_PLAYING;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("state_action_status", actionStatus);
        outState.putInt("state_sec_counter", secCounter);
    }

    @Override
    public void onDestroy() {
        if (actionPlayView != null) {
            actionPlayView.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
