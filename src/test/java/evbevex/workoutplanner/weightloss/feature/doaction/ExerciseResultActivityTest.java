package evbevex.workoutplanner.weightloss.feature.doaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.feature.disrecommend.ExerciseResultFeelActivity;
import unnamed.DayStreakPrefs;
import unnamed.WorkoutState;

/**
 * The workout's result screen, opened by the workout screen at a plan day's end. Its signature guard (native, absent
 * here) stops it in initView, after its layout; the test goes on behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseResultActivityTest {

    @After
    public void closeWorkout() {
        new ExerciseActivityTest().closeWorkouts();
        DayStreakPrefs.dayStreakLastShowTimePref.setValue(DayStreakPrefs.INSTANCE, DayStreakPrefs.PROPERTIES[2], 0L); // kotpref keeps it for the run
    }

    private static ExerciseResultActivity resultOfAPlanDay() {
        ExerciseActivity workout = ExerciseActivityTest.doPlanDay(1_000_021L);
        Intent opened = shadowOf(workout).getNextStartedActivity();
        ActivityController<ExerciseResultActivity> controller = Robolectric.buildActivity(ExerciseResultActivity.class, opened);
        assertThrows(LinkageError.class, controller::create);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void itHoldsTheDayDoneAndNextShowsTheDayStreakFirst() {
        ExerciseResultActivity result = resultOfAPlanDay();
        assertEquals(1_000_021L, ((WorkoutState) result.getViewModel().state.stateFlow.getValue()).workout.getWorkoutId());

        result.openNextPage();
        assertEquals(DayStreakActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void onceTheStreakWasShownTodayItAsksHowTheWorkoutFelt() {
        DayStreakPrefs.dayStreakLastShowTimePref.setValue(DayStreakPrefs.INSTANCE, DayStreakPrefs.PROPERTIES[2], System.currentTimeMillis());
        ExerciseResultActivity again = resultOfAPlanDay();
        again.navigateAfterResult(false); // past the streak and adjust pages: a real workout asks how it felt
        assertEquals(ExerciseResultFeelActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
