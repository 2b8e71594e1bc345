/*
 * Provides the shared base for one workout action page. It inflates the subclass layout, then
 * calls bindViews and initViews in that order once the activity exists, so subclasses find their
 * views before setting them up. The workout session, action player and switch animations come from
 * the host CommonDoActionActivity; each lookup returns null or false when the host is a different
 * activity. actionStatus is state shared by the lifecycle callbacks, the exit dialog and
 * setActionPaused, and STATUS_EXITING makes onPause and onResume leave the timer and player alone
 * while a dialog holds the pause. The instance subscribes to the default EventBus and receives
 * TimerEvent on the main thread, and subclasses override onTimerEvent to drive the action.
 */
package com.cylalor.workoutprocesslib.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cytevex.widget.ActionPlayView;
import com.cytevex.widget.BaseActionPlayer;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workoutprocesslib.view.DialogExerciseExit;

import evbevex.workoutplanner.weightloss.R;

import i.b.f.g.SoundPreferences;
import lib.workout.process.event.ExitEvent;
import lib.workout.process.event.QuitEvent;
import lib.workout.process.event.TimerEvent;
import i.b.f.i.WorkoutSession;
import i.b.f.l.ActionController;
import i.b.f.l.TimerController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base page of one action of a workout:
 * <p>
 * 1. Binds the {@link BaseActionPlayer} created by {@link CommonDoActionActivity} to the {@link ActionPlayView}
 * 2. Pauses and resumes the workout timer
 * 3. Provides the switch animation between actions
 */
public abstract class BaseActionFragment extends Fragment {

    // ===========================================================
    // Fields
    // ===========================================================

    // status of current action slide
    public final int STATUS_PLAYING = 10;
    /**
     * STATUS_PAUSED comes from onPause or onHiddenChanged and is undone by onResume or
     * onHiddenChanged. STATUS_EXITING comes only from setActionPaused(true).
     */
    public final int STATUS_PAUSED = 11;
    public final int STATUS_EXITING = 12;

    /**
     * Subclasses may overwrite this in initViews. The value is saved under state_action_status,
     * but this class does not read it back.
     */
    public int actionStatus = STATUS_PLAYING;
    /**
     * Only subclasses advance this. It is saved under state_sec_counter, and this class does not
     * restore it.
     */
    public int secCounter; // seconds of current workout
    /**
     * Set in initViews from the host's workout. It stays null if the host is another activity,
     * which isWorkoutReady then reports as false.
     */
    public WorkoutSession workoutSession;
    /**
     * Created by subclasses. onDestroy clears any messages still queued on its handler.
     */
    public ActionController actionController;

    /**
     * Assigned by subclasses in bindViews. It is paused and resumed together with the timer and
     * destroyed in onDestroy.
     */
    public ActionPlayView actionPlayView;

    /**
     * Holds the last player returned by createActionPlayer, which stops it before asking the host
     * for a new one.
     */
    public BaseActionPlayer actionPlayer;

    /**
     * Container of the progress cells.
     */
    public ViewGroup progressContainer;

    /**
     * Progress bar for workout.
     * <p>
     * 进度条
     */
    public ProgressBar progressBar;

    // ===========================================================
    // Methods
    // ===========================================================

    public void onBackPressed() {

    }

    /**
     * Inflates getLayout() without attaching it to the container; views are looked up afterwards
     * in bindViews.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindViews must run first, because initViews in subclasses reads the view fields that
        // bindViews fills.
        bindViews();
        initViews(savedInstanceState);
    }

    /**
     * Empty hook. Subclasses assign their view fields here through findViewSafely.
     */
    public void bindViews() {

    }

    /**
     * Returns true only when the fragment is added and the session, its actions list, the current
     * action and the current action data are all non-null. Tick handlers use it to skip events
     * that arrive before the workout can be used.
     */
    public boolean isWorkoutReady() {
        if (isAdded()) {
            if (workoutSession == null) {
                return false;
            }
            if (workoutSession.actions == null) {
                return false;
            }
            if (workoutSession.getCurrentAction() == null) {
                return false;
            }
            if (workoutSession.getCurrentActionData() == null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null instead of throwing when the view has not been created yet or is already
     * destroyed.
     */
    public final View findViewSafely(int id) {
        if (getView() != null) {
            return getView().findViewById(id);
        }
        return null;
    }

    /**
     * Stops the previous player first so a replaced player does not keep running. If the host is
     * not CommonDoActionActivity it returns null and the field keeps the stopped player.
     */
    public BaseActionPlayer createActionPlayer(ActionFrames af) {
        if (actionPlayer != null) {
            actionPlayer.stop();
        }
        if (getActivity() != null && getActivity() instanceof CommonDoActionActivity) {
            actionPlayer = ((CommonDoActionActivity) getActivity()).newActionPlayer(af);
            return actionPlayer;
        }
        return null;
    }

    /**
     * Returns null for a different host, so onCreateAnimation supplies no custom animation.
     */
    public Animation createSwitchAnimation(boolean enter, int direction) {
        if (getActivity() != null && getActivity() instanceof CommonDoActionActivity) {
            return ((CommonDoActionActivity) getActivity()).loadSwitchAnimation(enter, direction);
        }
        return null;
    }

    /**
     * Takes the shared session from the host and hides both progress views, which
     * setupProgressBars shows again once they are filled. Subclasses call super first so that
     * workoutSession is set before they use it.
     */
    public void initViews(Bundle savedInstanceState) {
        if (getActivity() != null && getActivity() instanceof CommonDoActionActivity) {
            workoutSession = ((CommonDoActionActivity) getActivity()).workout;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        if (progressContainer != null) {
            progressContainer.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isExerciseDone() {
        if (getActivity() != null && getActivity() instanceof CommonDoActionActivity) {
            return ((CommonDoActionActivity) getActivity()).checkExerciseDone();
        }
        return false;
    }

    /**
     * The host check only decides whether the flag is read at all. Otherwise sound counts as off,
     * and the flag comes from the first delegated property of the SoundPreferences singleton.
     */
    public boolean isSoundEnabled() {
        if (getActivity() != null && getActivity() instanceof CommonDoActionActivity) {
            SoundPreferences preferences = SoundPreferences.INSTANCE;
            return (Boolean) SoundPreferences.soundEnabledDelegate.getValue(preferences,
                    SoundPreferences.delegatedProperties[0]);
        }
        return false;
    }

    public boolean isWorkoutFinished() {
        if (getActivity() != null && getActivity() instanceof CommonDoActionActivity) {
            return ((CommonDoActionActivity) getActivity()).checkWorkoutFinished();
        }
        return false;
    }

    /**
     * Sets the top padding of v to the framework dimen status_bar_height. Nothing changes below
     * API 23, and the padding falls back to 0 when the resource id is not found.
     */
    public void applyStatusBarPadding(ViewGroup v) {
        if (v == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Context context = getActivity();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int paddingTop = 0;
        if (resourceId > 0) {
            paddingTop = context.getResources().getDimensionPixelSize(resourceId);
        }
        v.setPadding(0, paddingTop, 0, 0);
    }

    /**
     * Shows the progress of the workout.
     * <p>
     * With fewer than 20 actions the indicator container gets one cell per action,
     * otherwise it only gets an empty-progress background colour.
     *
     * @param bar     progress bar
     * @param layout, indicator container
     */
    public void setupProgressBars(final ProgressBar bar, final ViewGroup layout) {

        // Nothing is shown if either view is missing.
        if (bar == null || layout == null) {
            return;
        }

        // The work is posted to the bar's message queue, so it runs after the current layout pass
        // and checks again that the fragment still has an activity and a context. Any exception is
        // swallowed, and the views stay hidden if the failure comes before they are made visible.
        bar.post(new Runnable() {
            @Override
            public void run() {

                try {
                    if (getActivity() == null) {
                        return;
                    }

                    if (getContext() == null) {
                        return;
                    }

                    int size = workoutSession.actions.size();

                    // Each action owns 100 units: with 10 actions and currentIndex 3, max is 1000
                    // and progress is 300, which is 30 percent.
                    bar.setMax(100 * size);
                    bar.setProgress(100 * workoutSession.currentIndex);
                    bar.setSecondaryProgress(0);

                    // we create cells of indicator container to mark out progress according to workout size
                    if (size >= 20) {
                        layout.setBackgroundColor(
                                ContextCompat.getColor(bar.getContext(), R.color.wp_top_progress_empty_color));
                    } else {
                        // The screen width is split evenly and truncated to whole pixels, so a
                        // width of 1080 with 7 actions gives 154 px per cell.
                        int cellWidth = (int) (getResources().getDisplayMetrics().widthPixels / (float) size);
                        for (int i = 0; i < size; i++) {
                            View cell = LayoutInflater.from(
                                    getActivity()).inflate(R.layout.wp_item_progress_bg, null);
                            if (i == 0) {
                                cell.setLayoutParams(new ViewGroup.LayoutParams(
                                        cellWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                                // Only the first cell has its divider line hidden.
                                cell.findViewById(R.id.td_divide_line).setVisibility(View.GONE);
                            } else if (i == (size - 1)) {
                                // The last cell takes the remainder so the cells fill the width
                                // exactly: 1080 - 154 * 6 = 156 px.
                                cell.setLayoutParams(new ViewGroup.LayoutParams(
                                        getResources().getDisplayMetrics().widthPixels
                                                - cellWidth * (size - 1),
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                            } else {
                                cell.setLayoutParams(new ViewGroup.LayoutParams(
                                        cellWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                            }
                            layout.addView(cell);
                        }
                    }

                    bar.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    // ignore
                }
            }
        });
    }

    /**
     * Pausing sets STATUS_EXITING rather than STATUS_PAUSED, so later onPause and onResume calls
     * skip the timer while a dialog owns the pause. Resuming restarts the timer and player first
     * and only then sets STATUS_PLAYING.
     */
    public void setActionPaused(boolean paused) {
        if (paused) {
            actionStatus = STATUS_EXITING;
            pauseWorkout();
            if (actionPlayView != null) {
                actionPlayView.pause();
            }
        } else {
            resumeWorkout();
            if (actionPlayView != null) {
                // Only a view that is not playing is resumed, so a running animation is not
                // restarted.
                if (!actionPlayView.isPlaying()) {
                    actionPlayView.resume();
                }
            }
            actionStatus = STATUS_PLAYING;
        }
    }

    /**
     * The timer is touched only when the subclass enables it. The base isTimerEnabled returns
     * false, so by default this and resumeWorkout do nothing.
     */
    public void pauseWorkout() {
        if (!isTimerEnabled()) {
            return;
        }
        TimerController.getInstance().pause();
    }

    public void resumeWorkout() {
        if (!isTimerEnabled()) {
            return;
        }
        TimerController.getInstance().resume();
    }

    public abstract String getFragmentName();

    public abstract int getLayout();

    public boolean isTimerEnabled() {
        return false;
    }

    /**
     * Pauses first, then shows the exit dialog. Exit, quit and snooze are posted as EventBus
     * events, and dismissing resumes through setActionPaused(false). A failure to show the dialog
     * is only printed, and the page stays paused.
     */
    public void showExitDialog() {
        try {
            setActionPaused(true);
            DialogExerciseExit dialogExerciseExit = new DialogExerciseExit();
            dialogExerciseExit.listener = new DialogExerciseExit.ExitListener() {
                @Override
                public void onExit(boolean isRegularExit) {
                    EventBus.getDefault().post(new ExitEvent(isRegularExit));
                }

                @Override
                public void onQuit() {
                    EventBus.getDefault().post(new QuitEvent());
                }

                @Override
                public void onSnooze() {
                    // Snooze is posted as a QuitEvent constructed with true.
                    EventBus.getDefault().post(new QuitEvent(true));
                }

                @Override
                public void dismiss() {
                    setActionPaused(false);
                }
            };
            // The tag DialogExit is the one onViewStateRestored looks up to remove a restored
            // dialog.
            dialogExerciseExit.show(getFragmentManager(), "DialogExit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===========================================================
    // Lifecycle
    // ===========================================================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers on attach. onCreate registers only if this registration is missing, because
        // EventBus throws when the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer events stop being delivered to this fragment once its view is destroyed. onDetach
        // unregisters as well.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hiding pauses the timer and marks the page PAUSED so that showing it again resumes it.
     * Unlike onPause, this does not pause the player view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pauseWorkout();
            actionStatus = STATUS_PAUSED;
        } else {
            resumeWorkout();
            actionStatus = STATUS_PLAYING;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden fragments are handled by onHiddenChanged instead. An exiting status means a
        // dialog has already paused everything.
        if (isHidden()) {
            return;
        }
        if (actionStatus == STATUS_EXITING) {
            return;
        }
        actionStatus = STATUS_PAUSED;
        pauseWorkout();
        if (actionPlayView != null) {
            actionPlayView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (actionStatus == STATUS_EXITING) {
            return;
        }
        // Only a PAUSED status leads to a resume; a page that is already PLAYING needs nothing
        // here.
        if (actionStatus == STATUS_PAUSED) {
            resumeWorkout();
            if (actionPlayView != null) {
                if (!actionPlayView.isPlaying()) {
                    actionPlayView.resume();
                }
            }
            actionStatus = STATUS_PLAYING;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Subclasses read these keys back; the challenge page reads state_action_status in its
        // initViews.
        outState.putInt("state_action_status", actionStatus);
        outState.putInt("state_sec_counter", secCounter);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Releases the player view and drops messages still pending on the controller's handler,
        // so none of them are delivered after destroy.
        if (actionPlayView != null) {
            actionPlayView.destroy();
        }
        if (actionController != null && actionController.handler != null) {
            actionController.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimerEvent event) {
        // Delivered on the main thread so handlers can touch views. A subclass override is the
        // method that actually runs through this subscription.
        Log.d(getClass().getSimpleName(), "onTimerEvent: " + event.value);
    }

    // a restored exit dialog is removed
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                Fragment fragment = fm.findFragmentByTag("DialogExit");
                if (fragment instanceof DialogExerciseExit) {
                    // commitAllowingStateLoss lets the removal proceed even when state has already
                    // been saved.
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter,
                                       int nextAnim) {
        // A transit of -1 gets no custom animation. Otherwise the direction comes from the
        // switch_direction argument, or 0 when there are no arguments.
        if (transit == -1) {
            return null;
        }
        return createSwitchAnimation(enter, getArguments() != null ? getArguments().getInt("switch_direction") : 0);
    }
}
