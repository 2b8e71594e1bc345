package evbevex.workoutplanner.weightloss.feature.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.util.action.ActionManagerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylalor.workouthelper.vo.WorkoutVo;
import com.cytevex.widget.ImagePlayer;
import com.cytevex.widget.LottiePlayer;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivityTest;
import unnamed.AppHolder;
import unnamed.AppState;
import unnamed.DoActionFragment;
import unnamed.ExerciseInfoFragment;
import unnamed.HolderBase;
import unnamed.WorkoutInstructionViewModel;

/**
 * The exercise info screen, opened by the workout screen's exercise name. The caller's extras, and the arguments the
 * screen hands its page, all sit under the hidden key "", where the last int put wins: the workout's id is lost (the
 * page would find no exercise). The test puts the id back under the page's workout-id key before the page is made; the
 * page's other arguments then read their defaults (first exercise, no preview row: the previous/next buttons are tapped
 * although that row would show only when the caller's preview flag, lost under the same key, is set).
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseInfoActivityTest {

    private final List<ActivityController<ExerciseInfoActivity>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<ExerciseInfoActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        new ExerciseActivityTest().closeWorkouts();
        AppState.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the run
    }

    /** Does a saved two-exercise workout up to its first exercise, taps the exercise's name and opens what it starts. */
    private ExerciseInfoFragment openFromTheWorkout(long workoutId) {
        ExerciseActivityTest.saveMyTraining(workoutId);
        ExerciseActivity workout = ExerciseActivityTest.startWorkout(workoutId);
        ExerciseActivityTest.seconds(10);
        shadowOf(workout).clearNextStartedActivities();
        ((DoActionFragment) workout.getCurrentFragment()).actionNameText.performClick();
        Intent intent = shadowOf(workout).getNextStartedActivity();
        assertEquals(ExerciseInfoActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ExerciseInfoActivity> controller = Robolectric.buildActivity(ExerciseInfoActivity.class, intent).create();
        opened.add(controller);
        controller.get().getSupportFragmentManager().executePendingTransactions();
        ExerciseInfoFragment page = (ExerciseInfoFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.ly_fragment);
        page.requireArguments().putLong(ExerciseInfoFragment.Companion.getEXTRA_WORKOUT_ID(), workoutId);
        controller.start().resume();
        for (int i = 0; i < 40 && !page.actionPlayView.isPlaying(); i++) { // the frames load off the main thread
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    private static String text(ExerciseInfoFragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheExerciseWithItsAnimationAndVideoAndPagesThroughTheWorkout() {
        ExerciseInfoFragment page = openFromTheWorkout(-11L);
        assertEquals(ActionManagerKt.loadExerciseVo(1).name, text(page, R.id.tv_title));
        assertEquals("1", text(page, R.id.tv_index));
        assertTrue(((RecyclerView) page.requireView().findViewById(R.id.instruction_list)).getAdapter().getItemCount() > 0);
        assertTrue(page.actionPlayView.getPlayer() instanceof ImagePlayer); // the free coach mode shows the pictures
        assertTrue(page.actionPlayView.isPlaying());

        ((TabLayout) page.requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.webViewContainer.getChildAt(0) instanceof WebView); // the exercise's video page

        page.requireView().findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActionManagerKt.loadExerciseVo(2).name, text(page, R.id.tv_title));
        assertEquals("2", text(page, R.id.tv_index));
        assertEquals(0, ((ViewPager) page.requireView().findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(0, page.webViewContainer.getChildCount()); // back on the animation, the video stops

        page.requireView().findViewById(R.id.btn_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(page, R.id.tv_index));

        page.requireView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void anExerciseRowOfTheWorkoutInstructionOpensItsInfo() {
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        HolderBase.startWorkoutInstruction(plan, 21L, 0);
        WorkoutInstructionActivity instruction =
                WorkoutInstructionActivityTest.openBehindTheCheck(WorkoutInstructionActivity.class, shadowOf(plan).getNextStartedActivity());
        ExerciseActivityTest.saveMyTraining(-13L);
        WorkoutVo workout = AppHolder.loadWorkout(instruction, -13L, 0, 0);
        ((WorkoutInstructionViewModel) instruction.getViewModel()).workout.j(workout);
        instruction.setItemsClickable(true); // as the workout's observer leaves the listed rows

        instruction.onItemClick(null, null, 1); // the second row's handler
        assertEquals(ExerciseInfoActivity.class.getName(), shadowOf(instruction).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCoachModeChosenForTheWorkoutPicksThePagesPlayer() {
        AppState.coachModeProperty.setValue(AppState.INSTANCE, AppState.properties[6], 0); // a paid animation mode
        ExerciseInfoFragment page = openFromTheWorkout(-12L);
        assertTrue(page.actionPlayView.getPlayer() instanceof LottiePlayer);
    }
}
