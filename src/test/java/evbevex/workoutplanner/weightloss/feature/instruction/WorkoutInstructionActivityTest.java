package evbevex.workoutplanner.weightloss.feature.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivityTest;
import unnamed.AppHolder;
import unnamed.DownloadState;
import unnamed.HolderBase;
import unnamed.WorkoutInstructionCallback;

/**
 * The workout instruction screen. Its signature check stops this unsigned copy in initContent, after the layout and
 * initView; the tests begin behind it with the handlers and state that initContent sets once the check has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutInstructionActivityTest {

    static <T extends WorkoutInstructionActivity> T openBehindTheCheck(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        return controller.get();
    }

    private static WorkoutInstructionActivity open() {
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        HolderBase.startWorkoutInstruction(plan, 21L, 0); // a plan day's card
        return openBehindTheCheck(WorkoutInstructionActivity.class, shadowOf(plan).getNextStartedActivity());
    }

    @Test
    public void startButtonOpensTheWorkoutScreen() {
        WorkoutInstructionActivity activity = open();
        activity.updateButtons(new DownloadState(0, 0)); // the exercises are ready
        assertEquals(View.VISIBLE, activity.getStartLayout().getVisibility());
        assertEquals(activity.getString(2131952737), ((TextView) activity.findViewById(R.id.tv_bottom_btn)).getText().toString());

        new WorkoutInstructionCallback(activity, 6).invoke(activity.getStartLayout()); // the start button's handler

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExerciseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
    }

    @Test
    public void whileTheExercisesDownloadTheStartButtonMakesWayForTheProgressAndAFailureOffersARetry() {
        WorkoutInstructionActivity activity = open();
        activity.updateButtons(new DownloadState(2, 40));
        assertEquals(View.INVISIBLE, activity.getStartLayout().getVisibility());
        assertEquals(40, ((android.widget.ProgressBar) activity.findViewById(R.id.progress_bar_download)).getProgress());

        activity.updateButtons(DownloadState.DOWNLOAD_FAILED);
        assertEquals(View.VISIBLE, activity.getStartLayout().getVisibility());
        assertEquals(activity.getString(2131952655), ((TextView) activity.findViewById(R.id.tv_bottom_btn)).getText().toString());
    }

    @Test
    public void theLoadedWorkoutsExercisesAreLaidOutInTheShownList() {
        WorkoutInstructionActivity activity = open();
        RecyclerView list = activity.getBinding().recyclerView;
        list.setLayoutManager(new LinearLayoutManager(activity)); // as initContent sets up the list
        list.setAdapter(activity.adapter);
        activity.addFooter();
        activity.setupHeader(false);
        ExerciseActivityTest.saveMyTraining(-13L);
        new WorkoutInstructionCallback(activity, 2).invoke(AppHolder.loadWorkout(activity, -13L, 0, 0)); // the workout's observer

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertSame(activity.adapter, list.getAdapter());
        assertEquals(3, list.getChildCount()); // the header and the two exercises
    }
}
