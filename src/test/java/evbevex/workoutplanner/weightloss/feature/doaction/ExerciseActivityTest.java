package evbevex.workoutplanner.weightloss.feature.doaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.action.extensions.MyPlanDataHelper;
import androidx.fragment.app.Fragment;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.MyTrainingPlan;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zaldadex.adjustdifficult.ui.AdjustDiffFeedBackActivity;
import com.google.gson.Gson;
import com.zaldadex.workout.data.model.Workout;
import com.zj.lib.guidetips.ExerciseVo;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import unnamed.AppHelper;
import unnamed.DoActionFragment;
import unnamed.DownloadState;
import unnamed.ExerciseLaunchBlock;
import unnamed.ExerciseReadyFragment;
import unnamed.ExerciseRestFragment;
import unnamed.HistoryDataSource;
import unnamed.HolderBase;
import unnamed.InitEvent;
import unnamed.RetentionClick;
import unnamed.SpeechMode;
import unnamed.StartEvent;
import unnamed.TimestampedPair;
import unnamed.WorkoutInstructionCallback;
import unnamed.WorkoutPrefs;
import unnamed.WorkoutUtils;

/**
 * Doing a workout. The screen is opened with the intent of the instruction screen's start button. Its signature check
 * stops it in onCreate; the test goes on behind the check with what onCreate does next (the base's create, the start
 * block, the view model's init and start). The caller's extras all sit under the hidden key "", so the workout it
 * names is lost: the test puts a saved my-training workout in the screen's fields in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    private static final List<ActivityController<ExerciseActivity>> opened = new java.util.ArrayList<>();

    /** Closes the workouts a test opened: their pages leave the shared event bus, as when the app closes them. */
    @After
    public void closeWorkouts() {
        for (ActivityController<ExerciseActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        MyPlanDataHelper.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the run
        setRestTimeAdjust(0);
    }

    /** The workout settings' rest-time choice, stored as its dialog stores it (SettingsClickHandler). */
    private static void setRestTimeAdjust(int seconds) {
        WorkoutPrefs.addRestTimePref.setValue(WorkoutPrefs.INSTANCE, WorkoutPrefs.properties[4], seconds);
    }

    public static ExerciseActivity startWorkout(long workoutId) {
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        HolderBase.startWorkoutInstruction(plan, 21L, 0);
        ActivityController<WorkoutInstructionActivity> instruction =
                Robolectric.buildActivity(WorkoutInstructionActivity.class, shadowOf(plan).getNextStartedActivity());
        assertThrows(RuntimeException.class, instruction::create);
        instruction.get().updateButtons(new DownloadState(0, 0));
        new WorkoutInstructionCallback(instruction.get(), 6).invoke(instruction.get().getStartLayout());
        Intent start = shadowOf(instruction.get()).getNextStartedActivityForResult().intent;

        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, start);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        opened.add(controller);
        ExerciseActivity activity = controller.get();
        activity.workoutId = workoutId;
        activity.day = 0;
        activity.level = 0;
        activity.onCreateInternal(null);
        new ExerciseLaunchBlock(activity, null, 3).invoke(null, null);
        activity.getViewModel().savedState.set("", workoutId); // and in the view model's copy of the extras
        activity.getViewModel().dispatch(new InitEvent(1));
        activity.getViewModel().dispatch(StartEvent.INSTANCE);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static MyTrainingPlan saveMyTraining(long id) {
        MyTrainingPlan mine = new MyTrainingPlan();
        mine.setId(id);
        mine.setName("mine");
        mine.getActions().add(action(1, 3, "s")); // jumping jacks, 3 seconds
        mine.getActions().add(action(2, 5, ""));  // 5 times
        MyPlanDataHelper.INSTANCE.saveMyTrainingPlan(mine);
        return mine;
    }

    private static ActionListVo action(int id, int time, String unit) {
        ActionListVo action = new ActionListVo();
        action.actionId = id;
        action.time = time;
        action.unit = unit;
        action.rest = 2;
        return action;
    }

    public static void seconds(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The workout's records ended after a time (saved on a background thread; the records database stays open across tests). */
    public static List<Workout> recordsSaved(long workoutId, long since) {
        List<Workout> records = new java.util.ArrayList<>();
        for (int i = 0; i < 50 && records.isEmpty(); i++) {
            for (Object row : HistoryDataSource.getSession().getWorkoutDao().loadAll()) {
                if (((Workout) row).getWorkoutId() == workoutId && ((Workout) row).getEndTime() > since) {
                    records.add((Workout) row);
                }
            }
            if (records.isEmpty()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return records;
    }

    @Test
    public void aWorkoutGoesFromReadyThroughEachExerciseToItsEndAndIsRecorded() {
        saveMyTraining(-5L);
        ExerciseActivity activity = startWorkout(-5L);
        assertTrue(activity.getCurrentFragment() instanceof ExerciseReadyFragment);

        seconds(10); // the ready count
        assertTrue(activity.getCurrentFragment() instanceof DoActionFragment);
        assertEquals(0, activity.exerciseData.currentIndex);
        seconds(3 + 3 + 1); // count-in, the 3 seconds, then the exercise ends on its own
        assertTrue(activity.getCurrentFragment() instanceof ExerciseRestFragment);
        assertEquals(1, activity.exerciseData.currentIndex);

        seconds(10); // the rest: its 2 seconds are raised to the least rest, 10
        Fragment counted = activity.getCurrentFragment();
        assertTrue(counted instanceof DoActionFragment);
        shadowOf(activity).clearNextStartedActivities();
        ((DoActionFragment) counted).getBinding().finishButton.performClick(); // a counted exercise ends on "done"
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(activity.getCurrentFragment() instanceof DoActionFragment); // no rest after the last exercise
        // not a plan: the workout's end asks how it went
        assertEquals(AdjustDiffFeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<Workout> records = recordsSaved(-5L, 0L);
        assertEquals(1, records.size());
        assertEquals(2, records.get(0).getTotalActionCount());
    }

    @Test
    public void skipOnTheReadyPageGoesToTheExercise() {
        saveMyTraining(-12L);
        ExerciseActivity activity = startWorkout(-12L);
        activity.getCurrentFragment().requireView().findViewById(R.id.ready_tv_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof DoActionFragment);
    }

    @Test
    public void theRestAfterAnExerciseLastsItsRestPlusTheSettingAndItsSecondsGoToTheRecord() {
        MyTrainingPlan mine = saveMyTraining(-7L);
        mine.getActions().get(0).rest = 15;
        MyPlanDataHelper.INSTANCE.saveMyTrainingPlan(mine);
        setRestTimeAdjust(10);
        ExerciseActivity activity = startWorkout(-7L);
        seconds(10 + 4); // the ready count, then the first exercise (its 3 seconds end on the 4th tick)

        View rest = activity.getCurrentFragment().requireView();
        TextView left = rest.findViewById(R.id.tv_countdown);
        assertEquals("00:25", left.getText().toString()); // 15 s + the setting's 10 s
        assertEquals("x 5", ((TextView) rest.findViewById(R.id.rest_tv_action_count)).getText().toString()); // the next one
        View addTime = rest.findViewById(R.id.rest_tv_add_time);
        addTime.performClick();
        assertEquals(View.INVISIBLE, addTime.getVisibility()); // once
        assertEquals("00:45", left.getText().toString());
        seconds(4);
        assertEquals("00:41", left.getText().toString());

        rest.findViewById(R.id.rest_btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment next = activity.getCurrentFragment();
        assertTrue(next instanceof DoActionFragment);
        assertEquals(1, activity.exerciseData.currentIndex);
        ((DoActionFragment) next).getBinding().finishButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, recordsSaved(-7L, 0L).get(0).getRestTime());
    }

    @Test
    public void aRestIsThirtySecondsWhenTheExerciseSetsNoneAtLeastTenWaitsWhilePausedAndBackAsksToKeepGoing() {
        MyTrainingPlan mine = saveMyTraining(-10L);
        mine.getActions().get(0).rest = 0;
        mine.getActions().add(action(1, 3, "s"));
        MyPlanDataHelper.INSTANCE.saveMyTrainingPlan(mine);
        setRestTimeAdjust(-10);
        ExerciseActivity activity = startWorkout(-10L);
        seconds(10 + 4);
        View rest = activity.getCurrentFragment().requireView();
        assertEquals("00:20", ((TextView) rest.findViewById(R.id.tv_countdown)).getText().toString()); // 30 s - 10 s
        assertEquals("Next 2/3", ((TextView) rest.findViewById(R.id.rest_tv_next)).getText().toString());

        seconds(20); // the rest ends on its own
        Fragment counted = activity.getCurrentFragment();
        assertTrue(counted instanceof DoActionFragment);
        assertEquals(20, activity.exerciseData.restTime);
        ((DoActionFragment) counted).getBinding().finishButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rest = activity.getCurrentFragment().requireView();
        TextView left = rest.findViewById(R.id.tv_countdown);
        assertEquals("00:10", left.getText().toString()); // 2 s - 10 s: 10 at least
        opened.get(0).pause(); // the app leaves the screen: the rest waits
        seconds(3);
        assertEquals("00:10", left.getText().toString());
        opened.get(0).resume();
        seconds(1);
        assertEquals("00:09", left.getText().toString());

        shadowOf(activity).clearNextStartedActivities();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowActivity.IntentForResult keepGoing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitRetentionActivity.class.getName(), keepGoing.intent.getComponent().getClassName());
        assertEquals(200, keepGoing.requestCode);
    }

    /** Starts day 1 of plan 21 (level 0): one counted exercise, as saved for an edited day (the plans' data files aren't here). */
    private static ExerciseActivity startPlanDay(long planDay) {
        RuntimeEnvironment.getApplication().getSharedPreferences("edited_workout_plan_" + planDay + "_0", 0).edit()
                .putString("plan_actions", new Gson().toJson(java.util.Collections.singletonList(action(2, 5, "")))).commit();
        return startWorkout(planDay);
    }

    /** Does day 1 of plan 21 (level 0). */
    public static ExerciseActivity doPlanDay(long planDay) {
        long since = System.currentTimeMillis();
        ExerciseActivity activity = startPlanDay(planDay);
        seconds(10);
        shadowOf(activity).clearNextStartedActivities();
        ((DoActionFragment) activity.getCurrentFragment()).getBinding().finishButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recordsSaved(planDay, since).size());
        return activity;
    }

    @Test
    public void tooEasyOnTheQuitScreenOfAPlanWorkoutOpensTheFineAdjustPreview() {
        ExerciseActivity activity = startPlanDay(1_000_021L);
        seconds(10);
        shadowOf(activity).clearNextStartedActivities();
        DoActionFragment page = (DoActionFragment) activity.getCurrentFragment();
        page.onActivityResult(page.getEXIT_REQUEST_CODE(), 1001, null);
        Intent quit = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(quit, 304, null); // "too easy"
        // the quit opens the day streak (not shown today) over the preview
        assertEquals(DayStreakActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FineAdjustPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlanDayDoneIsStoredAsDoneAndTheResultScreenStarts() {
        ExerciseActivity activity = doPlanDay(1_000_021L);
        assertEquals(100, WorkoutUtils.getProgress(0, 0, 1_000_021L));
        assertEquals(ExerciseResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheReadyPageOffersToKeepGoingAndDoItLaterQuitsTheWorkout() {
        saveMyTraining(-6L);
        ExerciseActivity activity = startWorkout(-6L);
        shadowOf(activity).clearNextStartedActivities();

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowActivity.IntentForResult keepGoing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitRetentionActivity.class.getName(), keepGoing.intent.getComponent().getClassName());
        assertEquals(200, keepGoing.requestCode);

        ActivityController<ExitRetentionActivity> retention = Robolectric.buildActivity(ExitRetentionActivity.class, keepGoing.intent);
        assertThrows(LinkageError.class, retention::create); // its signature guard (native, absent here)
        new RetentionClick(retention.get(), 2).invoke(null); // "do it later"
        assertEquals(300, shadowOf(retention.get()).getResultCode());
        assertTrue(retention.get().isFinishing());

        shadowOf(activity).receiveResult(keepGoing.intent, 300, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(102, shadowOf(activity).getResultCode());
    }

    @Test
    public void startAgainShowsTheReadyPageAnewAndKeepExercisingLetsItsCountGoOn() {
        saveMyTraining(-7L);
        ExerciseActivity activity = startWorkout(-7L);
        ActivityController<ExerciseActivity> controller = opened.get(opened.size() - 1);
        seconds(4);
        activity.getOnBackPressedDispatcher().onBackPressed(); // the count stops; the keep-going screen asks
        Intent keepGoing = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(keepGoing, 1000, null); // "start the exercise again"
        shadowOf(Looper.getMainLooper()).idle();
        Fragment ready = activity.getCurrentFragment();
        assertTrue(ready instanceof ExerciseReadyFragment);
        assertEquals(0, ((ExerciseReadyFragment) ready).getElapsedTime());

        seconds(4);
        activity.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop();
        seconds(20);
        shadowOf(activity).receiveResult(keepGoing, Activity.RESULT_CANCELED, null); // "keep exercising"
        controller.start().resume();
        seconds(5);
        assertTrue(activity.getCurrentFragment() instanceof ExerciseReadyFragment);
        seconds(1); // 4 + 6 seconds: the ready count is over
        assertTrue(activity.getCurrentFragment() instanceof DoActionFragment);
    }

    /** What the last engine made says once it is ready (the engine's init callback). */
    private static String lastSpoken() {
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine.getLastSpokenText();
    }

    @Test
    public void theVoiceSpeaksTheExerciseUntilTheVoiceIsTurnedOff() {
        saveMyTraining(-8L);
        ExerciseActivity activity = startWorkout(-8L);
        seconds(10);
        assertEquals(activity.exerciseData.getCurrentExercise(false).name, lastSpoken()); // the exercise page starts

        RuntimeEnvironment.getApplication().getSharedPreferences("tts_sp", 0).edit().putBoolean("voice_mute", true).commit();
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        seconds(7 + 10); // the count-in and the exercise, then the next one's ready count
        assertEquals(1, activity.exerciseData.currentIndex);
        assertSame(before, ShadowTextToSpeech.getLastTextToSpeechInstance()); // nothing more is spoken
    }

    @Test
    public void theVoiceOfOneExerciseWithoutCoachTipsHasNoTips() {
        ActionListVo action = action(1, 3, "s");
        java.util.Map<Integer, ExerciseVo> exercises = new java.util.HashMap<>();
        exercises.put(1, new ExerciseVo());
        WorkoutVo workout = new WorkoutVo(-15L, java.util.Collections.singletonList(action), null, exercises);
        TimestampedPair phrases = AppHelper.buildSpeechPhrases(RuntimeEnvironment.getApplication(), workout, -15L, 0, 0, SpeechMode.SINGLE_ACTION);
        assertTrue(((List<?>) phrases.second).isEmpty());
    }

    @Test
    public void backDuringAnExerciseAsksToKeepGoingAndTheWorkoutStaysOpen() {
        saveMyTraining(-11L);
        ExerciseActivity activity = startWorkout(-11L);
        seconds(10);
        assertTrue(activity.getCurrentFragment() instanceof DoActionFragment);
        shadowOf(activity).clearNextStartedActivities();

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowActivity.IntentForResult keepGoing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitRetentionActivity.class.getName(), keepGoing.intent.getComponent().getClassName());
        assertEquals(200, keepGoing.requestCode);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePauseButtonOpensThePauseScreenAndItsQuitAsksWhy() {
        saveMyTraining(-9L);
        ExerciseActivity activity = startWorkout(-9L);
        seconds(10);
        shadowOf(activity).clearNextStartedActivities();
        ((DoActionFragment) activity.getCurrentFragment()).pauseBgView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pause = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PauseActivity.class.getName(), pause.intent.getComponent().getClassName());

        ActivityController<PauseActivity> paused = Robolectric.buildActivity(PauseActivity.class, pause.intent);
        assertThrows(Throwable.class, paused::create); // its signature guard stays in force
        View quit = new View(activity);
        quit.setId(R.id.tv_quit);
        paused.get().onClick(quit);
        assertTrue(paused.get().isFinishing());

        shadowOf(activity).receiveResult(pause.intent, shadowOf(paused.get()).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult why = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), why.intent.getComponent().getClassName());
        assertEquals(100, why.requestCode);
    }
}
