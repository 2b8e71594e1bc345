/*
 * Hosts a workout run. It builds the WorkoutSession through createWorkout, creates or restores the
 * ready, exercise, rest, pause and info fragments, and swaps them as EventBus events arrive from
 * those fragments. onSwitchFragEvent holds the transitions. Ready, next and skipped-rest events
 * show the exercise screen. An action switch moves currentIndex through moveToNextAction and shows
 * a new rest screen, unless finishIfLastAction ends the workout. Info events lay the info fragment
 * over the current screen and record lastFragment so HideInfoEvent can bring it back. The session
 * counters and the current and last fragment tags are written in onSaveInstanceState and read back
 * in initFragments.
 */
package com.cylalor.workoutprocesslib.ui;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cytevex.widget.BaseActionPlayer;
import com.cytevex.widget.ImagePlayer;
import com.cylalor.workouthelper.vo.ActionFrames;

import evbevex.workoutplanner.weightloss.R;

import lib.workout.process.ForegroundState;
import lib.workout.process.WorkoutUtils;
import lib.workout.process.event.ActionSkipEvent;
import lib.workout.process.event.ActionSwitchEvent;
import lib.workout.process.event.ChallengeNextEvent;
import lib.workout.process.event.CloseInfoEvent;
import lib.workout.process.event.ContinueExerciseEvent;
import lib.workout.process.event.HideInfoEvent;
import lib.workout.process.event.NextActionEvent;
import lib.workout.process.event.QuitChallengeEvent;
import lib.workout.process.event.QuitExerciseEvent;
import lib.workout.process.event.ReadyEvent;
import lib.workout.process.event.ShowInfoEvent;
import lib.workout.process.event.SkipRestEvent;
import lib.workout.process.event.SwitchFragmentEvent;
import lib.workout.process.data.WorkoutSession;
import lib.workout.process.helper.cleanup.ActivityCleaner;
import lib.workout.process.control.OrientationUtils;
import lib.workout.process.control.WorkoutTimer;
import lib.common.base.locale.utils.LocaleUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Workout main activity class
 */
public abstract class CommonDoActionActivity extends AppCompatActivity {
    /**
     * Current workout session
     */
    public WorkoutSession workout;

    /**
     * Its secCounter is the exercise time credited to the session whenever an action is left or
     * the workout ends.
     */
    public BaseActionFragment doActionFragment;

    public BaseActionFragment pauseFragment;

    public BaseActionFragment restFragment;

    public BaseActionFragment readyFragment;

    public BaseActionFragment infoFragment;

    /**
     * Receives back presses and is the fragment replaced by the next transition.
     */
    public BaseActionFragment currentFragment;

    /**
     * Previous Fragment
     */
    public BaseActionFragment lastFragment;

    /**
     * Read from the "is_challenge" intent extra. It selects BaseChallengeFragment and the
     * "Challenge" restore tag.
     */
    public boolean isChallenge;

    /**
     * Raised by one for each action left or finished, and saved as "state_count".
     */
    public int challengeCount;

    /**
     * Create workout to show in activity
     * <p>
     * This is an abstract method, and it's implemented by subclass.
     *
     * @return A WorkoutSession
     */
    public abstract WorkoutSession createWorkout();

    /**
     * Create Fragment for do Action
     *
     * @return An instance of BaseActionFragment
     */
    public final BaseActionFragment createMainFragment() {
        // Declared final, so challenge mode always uses BaseChallengeFragment and never calls
        // createDoActionFragment.
        return isChallenge ? new BaseChallengeFragment() : createDoActionFragment();
    }

    /**
     * Create an exit animation; none by default.
     */
    public Animation createExitAnimation(boolean isForward, int actionType) {
        return null;
    }

    /**
     * Create ActionPlayer to play pictures
     */
    public BaseActionPlayer createActionPlayer(ActionFrames frames) {
        // The frames argument is not used here; every call returns a new ImagePlayer for this
        // activity.
        return new ImagePlayer(this);
    }

    /**
     * Create the fragment for doing an action
     *
     * @return Instance of a BaseActionFragment subclass
     */
    public BaseActionFragment createDoActionFragment() {
        return new BaseDoActionFragment();
    }

    /**
     * Whether to show Advertisements
     *
     * @return true if YES
     */
    public boolean shouldShowAds() {
        return false;
    }

    /**
     * Whether to show RestDetail interface
     *
     * @return True if so
     */
    public abstract boolean shouldShowRestDetail();

    /**
     * Whether to make the status bar transparent in onCreate
     *
     * @return True by default
     */
    public boolean shouldCancelNotifications() {
        // The return value only gates the status-bar styling block in onCreate; notifications are
        // cancelled either way.
        return true;
    }

    /**
     * Create Info fragment
     *
     * @return An instance of BaseInfoFragment
     */
    public BaseInfoFragment createInfoFragment() {
        return new BaseInfoFragment();
    }

    /**
     * Create ready fragment
     *
     * @return Create a BaseReadyFragment instance
     */
    public BaseReadyFragment createReadyFragment() {
        return new BaseReadyFragment();
    }

    /**
     * Create a rest fragment of type BaseRestFragment
     *
     * @return A BaseRestFragment instance
     */
    public BaseRestFragment createRestFragment() {
        return new BaseRestFragment();
    }

    /**
     * Initialize fragments
     *
     * @param savedInstanceState State saved in Bundle
     */
    //init fragment
    //if the bundle != null,it is isRestore
    public void initFragments(Bundle savedInstanceState) {
        // Reset before reading the intent so a missing intent means a normal workout.
        isChallenge = false;
        if (getIntent() != null) {
            isChallenge = getIntent().getBooleanExtra("is_challenge", false);
        }
        workout = createWorkout();
        // No load if null
        if (null == workout) {
            return;
        }

        if (savedInstanceState != null) {
            //restore
            challengeCount = savedInstanceState.getInt("state_count");
            // Restore exercise time and rest time
            int time = savedInstanceState.getInt("state_exercise_time");
            workout.addExerciseTime(time);
            time = savedInstanceState.getInt("state_rest_time");
            workout.addRestTime(time);
            double totalCalories = savedInstanceState.getDouble("state_total_calories");
            workout.totalCalories = totalCalories;

            // Restore index and all the detailed data of exercise
            int currIndex = savedInstanceState.getInt("state_curr_action_index");
            // The index is set before restoreState and prepareAction run, so both run with the
            // saved position already in place.
            workout.currentIndex = currIndex;
            workout.restoreState();
            workout.prepareAction();

            // Restore fragments
            String currentTag, lastTag;
            currentTag = savedInstanceState.getString("state_current_fragment_tag");
            lastTag = savedInstanceState.getString("state_last_fragment_tag");

            // Fragments are found again by the tags that onSaveInstanceState wrote from
            // getFragmentName. Any fragment not found stays null, except the info fragment, which
            // is rebuilt.
            currentFragment = (BaseActionFragment)
                    getSupportFragmentManager().findFragmentByTag(currentTag);
            if (!TextUtils.isEmpty(lastTag)) {
                lastFragment = (BaseActionFragment)
                        getSupportFragmentManager().findFragmentByTag(lastTag);
            }

            if (isChallenge) {
                doActionFragment = (BaseActionFragment) getSupportFragmentManager().findFragmentByTag("Challenge");
            } else {
                doActionFragment = (BaseActionFragment) getSupportFragmentManager().findFragmentByTag("DoAction");
            }

            restFragment = (BaseActionFragment)
                    getSupportFragmentManager().findFragmentByTag("Rest");

            readyFragment = (BaseActionFragment)
                    getSupportFragmentManager().findFragmentByTag("Ready");

            pauseFragment = (BaseActionFragment)
                    getSupportFragmentManager().findFragmentByTag("Pause");

            infoFragment = (BaseActionFragment)
                    getSupportFragmentManager().findFragmentByTag("Info");
            if (infoFragment == null) {
                infoFragment = createInfoFragment();
            }
        } else {
            //init fragment
            doActionFragment = createMainFragment();
            restFragment = createRestFragment();
            readyFragment = createReadyFragment();
            pauseFragment = new BasePauseFragment();

            infoFragment = createInfoFragment();

            // A normal run opens on the ready screen; a challenge opens directly on the exercise
            // screen.
            currentFragment = readyFragment;
            if (isChallenge) { // In challenge
                currentFragment = doActionFragment;
                enableNavigation();
            } else {
                lockNavigation();
            }
            // The first fragment is added under its own fragment name so a later restore can find
            // it by tag.
            WorkoutUtils.addFragment(
                    getSupportFragmentManager(),
                    currentFragment, currentFragment.getFragmentName()
            );

            WorkoutUtils.setCounter(this, 0);

        }
    }

    public void exitWorkout() {
        finish();
    }

    /**
     * enableNavigation and lockNavigation both call setLocked with true; disableNavigation and
     * hideSystemUi both call it with false.
     */
    public void enableNavigation() {
        OrientationUtils.setLocked(true, this);
    }

    public void disableNavigation() {
        OrientationUtils.setLocked(false, this);
    }

    public void lockNavigation() {
        OrientationUtils.setLocked(true, this);
    }

    public void hideSystemUi() {
        OrientationUtils.setLocked(false, this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context passes through LocaleUtils.wrap before it is attached.
        super.attachBaseContext(LocaleUtils.wrap(newBase));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back handling belongs to the visible fragment; the activity finishes itself only when
        // none is set.
        if (currentFragment != null) {
            // Process event
            currentFragment.onBackPressed();
        } else {
            // If no Fragment is set currently
            finish();
        }
    }

    //***************activity lifecycle***************
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Make the status bar transparent on Android M and above
        if (shouldCancelNotifications()) {
            Window win = this.getWindow();
            if (null != win && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Any failure reading the system property through android.os.SystemProperties
                // leaves emui empty. The translucent-status flag is then cleared unless the value
                // equals the literal checked.
                String emui = "";
                try {
                    Class<?> clazz = Class.forName("android.os.SystemProperties");
                    Method method = clazz.getDeclaredMethod("get", String.class);
                    emui = (String) method.invoke(clazz, "ro.build.version.emui");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!"EmotionUI_3.1".equals(emui)) {
                    win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }

                // Lets the layout draw under a transparent status bar, with stable insets and dark
                // icons.
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                win.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // Use dark status bar icons (API 23)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    win.getDecorView().setSystemUiVisibility(win.getDecorView().getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                win.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // Monitor events
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Remove all notifications
        try {
            // Every notification from the app is cancelled; failures are printed and ignored.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.wp_activity_lw_doaction);
        // The shared WorkoutTimer is marked active before any fragment is created.
        WorkoutTimer.getInstance().active = true;
        initFragments(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The shared timer is reset and made inactive before this activity unregisters from
        // EventBus.
        WorkoutTimer timer = WorkoutTimer.getInstance();
        timer.reset();
        timer.active = false;

        EventBus.getDefault().unregister(this);
        ActivityCleaner.clear(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen stays on only while the activity is resumed, and ForegroundState.isForeground
        // follows the same rule.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ForegroundState.isForeground = false;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitChallengeEvent(QuitChallengeEvent event) {
        // Code 1 credits exercise time, counts the action and finishes the workout. Code 2 credits
        // the time and exits. Any other code exits without crediting.
        switch (event.code) {
            case 1: {
                workout.addExerciseTime(doActionFragment.secCounter);
                // Increase counter
                challengeCount += 1;

                onWorkoutFinished();
                break;
            }
            case 2: {
                workout.addExerciseTime(doActionFragment.secCounter);

                exitWorkout();
                break;
            }
            default: {
                exitWorkout();
                break;
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitExerciseEvent(QuitExerciseEvent event) {
        finish();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueExerciseEvent(ContinueExerciseEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ForegroundState.isForeground = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Fragment tags are always saved; session numbers are saved only when isWorkoutValid
        // holds, so restore reads 0 for any that are missing.
        outState.putInt("state_count", challengeCount);
        // Save current fragment type
        if (currentFragment != null) {
            outState.putString("state_current_fragment_tag", currentFragment.getFragmentName());
        }
        if (lastFragment != null) {
            outState.putString("state_last_fragment_tag", lastFragment.getFragmentName());
        }

        if (isWorkoutValid()) {
            // Save exercise time and total resting time
            outState.putInt("state_curr_action_index", workout.currentIndex);
            outState.putInt("state_exercise_time", workout.exerciseTime);
            outState.putInt("state_rest_time", workout.restTime);
            outState.putDouble("state_total_calories", workout.totalCalories);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragEvent(SwitchFragmentEvent event) {
        // Each exercise screen shown here is a new instance that replaces the current one with
        // direction 0.
        if (event instanceof NextActionEvent) { // Switch to next action
            doActionFragment = createMainFragment();
            WorkoutUtils.replaceFragment(getSupportFragmentManager(),
                    currentFragment, doActionFragment, true, 0);
            currentFragment = doActionFragment;

            String actionName = workout.getCurrentActionInfo().name;
            enableNavigation();
        } else if (event instanceof CloseInfoEvent) { // Show info over the current page
            // CloseInfoEvent also lays info over the screen, with watch status 0.
            Bundle bundle = new Bundle();
            bundle.putInt("info_watch_status", 0);
            infoFragment.setArguments(bundle);
            WorkoutUtils.addFragment(getSupportFragmentManager(), infoFragment, infoFragment.getFragmentName());
            lastFragment = currentFragment;
            // The previous screen is hidden only when isAdShowing is false; lastFragment is
            // recorded so HideInfoEvent can show it again.
            if (!isAdShowing()) {
                WorkoutUtils.hideFragment(getSupportFragmentManager(), lastFragment);
            }
            currentFragment = infoFragment;
            disableNavigation();
        } else if (event instanceof ActionSwitchEvent) { //  Switch between actions
            ActionSwitchEvent switchEvent = (ActionSwitchEvent) event;
            // Forward maps to 1 and back to 0.
            int direction = switchEvent.isForward ? 1 : 0;
            final boolean isNext = switchEvent.isNext;

            // Finish last action directly when switch to rest on last action
            if (direction != 1 || !finishIfLastAction()) {
                // Increase action counter
                moveToNextAction(isNext, switchEvent.isForward);

                restFragment = createRestFragment();
                // direction ^ 1 flips the value, so a forward switch animates with 0 and a
                // backward one with 1.
                WorkoutUtils.replaceFragment(
                        getSupportFragmentManager(),
                        currentFragment, restFragment, true, (direction ^ 1)
                );
                currentFragment = restFragment;
            }
            hideSystemUi();
        } else if (event instanceof SkipRestEvent) { // Skip rest event
            doActionFragment = createMainFragment();
            WorkoutUtils.replaceFragment(getSupportFragmentManager(),
                    currentFragment, doActionFragment, true, 0);
            currentFragment = doActionFragment;
            String actionName = workout.getCurrentActionInfo().name;
            enableNavigation();
        } else if (event instanceof ChallengeNextEvent) {
            doActionFragment = createMainFragment();
            WorkoutUtils.replaceFragment(getSupportFragmentManager(),
                    currentFragment, doActionFragment, true, 0);
            currentFragment = doActionFragment;
            String actionName = workout.getCurrentActionInfo().name;
            enableNavigation();
        } else if (event instanceof ReadyEvent) {
            // Switch to do action
            doActionFragment = createMainFragment();
            WorkoutUtils.replaceFragment(getSupportFragmentManager(),
                    currentFragment, doActionFragment, true, 0);
            currentFragment = doActionFragment;
            enableNavigation();
        } else if ((event instanceof ActionSkipEvent) && currentFragment instanceof BaseDoActionFragment) {
            // In Do-Action interface
            int from = ((ActionSkipEvent) event).result;
            int direction;
            if (from == 1) {
                // Finish last action directly when skipping on last action
                if (finishIfLastAction()) {
                    return;
                } else {
                    moveToNextAction(false, true);
                    direction = 0;
                }
            } else if (from == 2) {
                moveToNextAction(false, false);
                direction = 1;
            } else {
                direction = 0;
            }
            doActionFragment = createDoActionFragment();

            WorkoutUtils.replaceFragment(getSupportFragmentManager(),
                    currentFragment, doActionFragment, true, direction);
            currentFragment = doActionFragment;
            String actionName = workout.getCurrentActionInfo().name;
            enableNavigation();
        } else if (event instanceof ShowInfoEvent) {  //  Display exercise info event in current interface
            // A new info fragment is built each time. Its watch status is 1 when the event is
            // watched and 0 otherwise.
            infoFragment = createInfoFragment();
            boolean timerShouldPause = ((ShowInfoEvent) event).watched;
            if (timerShouldPause) {
                Bundle bundle = new Bundle();
                bundle.putInt("info_watch_status", 1);
                infoFragment.setArguments(bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("info_watch_status", 0);
                infoFragment.setArguments(bundle);
            }
            WorkoutUtils.addFragment(getSupportFragmentManager(), infoFragment, infoFragment.getFragmentName());
            lastFragment = currentFragment;
            if (!isAdShowing()) {
                WorkoutUtils.hideFragment(getSupportFragmentManager(), lastFragment);
            }
            currentFragment = infoFragment;
            disableNavigation();
        } else if (event instanceof HideInfoEvent) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            try {
                // Removing the info fragment and showing lastFragment use separate transactions
                // committed with state loss allowed, so each runs even after state is saved and a
                // failure in one does not block the other.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(infoFragment);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_UNSET);
                transaction.show(lastFragment);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentFragment = lastFragment;
            // Navigation changes only when returning to the exercise or ready screen; any other
            // screen keeps its current setting.
            if (currentFragment == doActionFragment) {
                enableNavigation();
            } else if (currentFragment == readyFragment) {
                lockNavigation();
            }
        }
    }

    /**
     * Guards every use of the session's list and current action.
     */
    public boolean isWorkoutValid() {
        return workout != null
                && workout.actionList != null
                && workout.getCurrentAction() != null
                && workout.getCurrentActionInfo() != null;
    }

    /**
     * Credits the current exercise seconds, clears elapsedMillis and counts the action before
     * moving. Going back stops at 0, for example index 0 stays 0. Going forward is not bounded
     * here; both forward callers first check finishIfLastAction.
     */
    public void moveToNextAction(boolean skip, boolean isForward) {
        if (!isWorkoutValid()) {
            return;
        }
        if (workout.actionList.size() == 0) {
            return;
        }

        // * Reset status value *
        // Record exercise time
        workout.addExerciseTime(doActionFragment.secCounter);
        workout.elapsedMillis = 0;

        // Increase action counter
        challengeCount += 1;
        if (isForward) { // Switch to next
            workout.currentIndex += 1;
        } else {
            workout.currentIndex -= 1;
            if (workout.currentIndex < 0) {
                workout.currentIndex = 0;
            }
        }
        setSkipEnabled(false);

        // setSkipEnabled(false) runs first; prepareAction and refresh run after the index has
        // changed.
        workout.prepareAction();
        workout.refresh();
    }

    public boolean finishIfLastAction() {
        // Record last action
        // Workout is finished
        if (workout.currentIndex == workout.actionList.size() - 1) {
            workout.addExerciseTime(doActionFragment.secCounter);
            // Increase counter
            challengeCount += 1;

            setSkipEnabled(true);
            onWorkoutFinished();
            return true;
        }
        return false;
    }

    /**
     * Called with false after each move to another action and with true when the workout finishes.
     */
    public abstract void setSkipEnabled(boolean skip);

    /**
     * Does nothing by default. It is called after the last action or after a challenge quit with
     * code 1.
     */
    public void onWorkoutFinished() {
    }

    /**
     * Returns false by default, so the info overlay always hides the previous screen unless a
     * subclass overrides this.
     */
    public boolean isAdShowing() {
        return false;
    }
}
