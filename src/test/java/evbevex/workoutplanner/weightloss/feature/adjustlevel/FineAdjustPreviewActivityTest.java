package evbevex.workoutplanner.weightloss.feature.adjustlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.action.ActionManagerKt;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivityTest;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import unnamed.AppMiscHelper;
import unnamed.DayStreakPrefs;
import unnamed.LocaleUtil;

/** The fine-adjust preview after a workout: Done stores the change and opens the adjusted workout again, straight or through its instructions. */
@RunWith(RobolectricTestRunner.class)
public class FineAdjustPreviewActivityTest {

    private static FineAdjustPreviewActivity open(int mode) {
        Activity exercise = Robolectric.buildActivity(Activity.class).setup().get();
        AppMiscHelper.Companion.startFineAdjustPreview(exercise, 21L, 1, 0, 0, mode); // as ExerciseActivity opens it
        Intent intent = shadowOf(exercise).getNextStartedActivity();
        return Robolectric.buildActivity(FineAdjustPreviewActivity.class, intent).setup().get();
    }

    @After
    public void forgetTheStreakPage() {
        DayStreakPrefs.dayStreakLastShowTimePref.setValue(DayStreakPrefs.INSTANCE, DayStreakPrefs.PROPERTIES[2], 0L); // kotpref keeps it for the run
    }

    /** The preview of a plan workout's change: its extras share the hidden key "", so the test puts the workout's id back under it. */
    private static FineAdjustPreviewActivity openFor(long workoutId) {
        Activity exercise = Robolectric.buildActivity(Activity.class).setup().get();
        AppMiscHelper.Companion.startFineAdjustPreview(exercise, workoutId, 1, 0, 0, 2);
        Intent intent = shadowOf(exercise).getNextStartedActivity().putExtra("", workoutId);
        return Robolectric.buildActivity(FineAdjustPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void theChosenChangeIsStoredAndTheWorkoutGoesOnWithIt() throws Exception {
        openFor(1_000_021L).findViewById(R.id.tvDone).performClick();
        List<FineAdjustmentData> stored = Collections.emptyList();
        for (int i = 0; i < 50 && stored.isEmpty(); i++) { // saved on a background thread, and read on another
            Thread.sleep(100);
            FutureTask<List<FineAdjustmentData>> read = new FutureTask<>(() -> LocaleUtil.fineAdjustmentDao.getAdjustments(1_000_021L));
            new Thread(read).start();
            stored = read.get();
        }
        assertEquals(1, stored.size());
        assertEquals(0.8f, stored.get(0).getExerciseTimeAdjustValue(), 0f); // the direction is lost with the extras: easier

        DayStreakPrefs.dayStreakLastShowTimePref.setValue(DayStreakPrefs.INSTANCE, DayStreakPrefs.PROPERTIES[2], System.currentTimeMillis());
        FineAdjustPreviewActivity back = openFor(1_000_021L);
        back.findViewById(R.id.ivBack).performClick(); // the streak was shown today: the workout's recommendations
        assertEquals(CourseRecommendActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRowsListTheDaysExercisesBeforeAndAfterTheChange() {
        ExerciseActivityTest.saveMyTraining(-21L); // jumping jacks 3 s, then an exercise 5 times
        FineAdjustPreviewActivity activity = openFor(-21L);
        assertEquals(2, activity.adapter.getItemCount());
        View jacks = activity.getBinding().recyclerView.getChildAt(0);
        assertEquals(ActionManagerKt.loadExerciseVo(1).name, ((TextView) jacks.findViewById(R.id.tv_name_before)).getText().toString());
        assertEquals("00:03", ((TextView) jacks.findViewById(R.id.tv_count_before)).getText().toString());
        assertEquals("00:02", ((TextView) jacks.findViewById(R.id.tv_count_after)).getText().toString()); // 3 s x 0.8: easier, as the extras leave it
    }

    @Test
    public void doneFromTheWorkoutStartsTheAdjustedWorkout() {
        FineAdjustPreviewActivity activity = open(1);
        assertEquals(activity.getString(2131952755), activity.getBinding().tvTitle.getText().toString()); // the header: easier, as the extras leave it
        activity.findViewById(R.id.tvDone).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExerciseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneInPlanModeOpensTheWorkoutsInstructionsInstead() {
        FineAdjustPreviewActivity activity = open(2);
        activity.findViewById(R.id.tvDone).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutInstructionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
