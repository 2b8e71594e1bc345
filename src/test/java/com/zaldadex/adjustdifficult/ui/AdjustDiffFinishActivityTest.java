package com.zaldadex.adjustdifficult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import unnamed.AdjustDiffHelper;
import unnamed.WorkoutDiffStore;

/** The difficulty-finish screen: it shows the result after its wait, stores the picked step and goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdjustDiffFinishActivityTest {
    private static final int WORKOUT = 21;

    @Test
    public void offlineTheLittleHarderStepIsStoredAndTheScreenGoesOnToTheInstructions() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        WorkoutDiffStore.setDiff(WORKOUT, 1);
        // Nothing in the app opens this screen; it is opened with the values its FinishLazyInit reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdjustDiffFinishActivity.class)
                .putExtra("step", 1).putExtra("workout_id", WORKOUT).putExtra("from", 1);
        AdjustDiffFinishActivity activity = Robolectric.buildActivity(AdjustDiffFinishActivity.class, intent).setup().get();
        assertEquals(1, WorkoutDiffStore.getDiff(WORKOUT)); // nothing applied before the wait

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertEquals(2, WorkoutDiffStore.getDiff(WORKOUT));
        assertEquals(View.GONE, activity.getBinding().tvStatus.getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutInstructionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineWithNoPlanDataThereIsNothingToFetchAndTheResultShows() {
        WorkoutDiffStore.setDiff(WORKOUT, AdjustDiffHelper.MIN_DIFF + 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdjustDiffFinishActivity.class)
                .putExtra("step", -2).putExtra("workout_id", WORKOUT);
        AdjustDiffFinishActivity activity = Robolectric.buildActivity(AdjustDiffFinishActivity.class, intent).setup().get();
        assertEquals("78%", activity.getBinding().tvProgress.getText().toString()); // the staged progress runs to its last stage

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertEquals(AdjustDiffHelper.MIN_DIFF, WorkoutDiffStore.getDiff(WORKOUT)); // much easier, floored at the lowest level
        assertNull(shadowOf(activity).getNextStartedActivity()); // opened from nowhere known: it just closes
        assertTrue(activity.isFinishing());
    }
}
