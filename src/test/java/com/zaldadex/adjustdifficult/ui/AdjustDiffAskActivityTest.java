package com.zaldadex.adjustdifficult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import unnamed.AdjustDiffHelper;
import unnamed.WorkScheduler;
import unnamed.WorkoutDiffStore;

/** The adjust-difficulty question: a picked step changes the workout's stored difficulty; steps past the bounds are off. */
@RunWith(RobolectricTestRunner.class)
public class AdjustDiffAskActivityTest {
    private static final int WORKOUT = 21;

    private static AdjustDiffAskActivity open() {
        Activity instruction = Robolectric.buildActivity(Activity.class).setup().get();
        WorkScheduler.start(instruction, WORKOUT, 0, null); // the instruction screen's adjust button
        Intent intent = shadowOf(instruction).getNextStartedActivity();
        return Robolectric.buildActivity(AdjustDiffAskActivity.class, intent).setup().get();
    }

    @Test
    public void pickedStepIsStoredOnConfirmAndTheScreenCloses() {
        WorkoutDiffStore.setDiff(WORKOUT, 1);
        AdjustDiffAskActivity activity = open();
        View confirm = activity.findViewById(R.id.tv_done);
        assertFalse(confirm.hasOnClickListeners()); // nothing picked yet

        activity.findViewById(R.id.tv_much_harder).performClick();
        activity.findViewById(R.id.tv_little_easier).performClick(); // the last pick counts
        confirm.performClick();

        assertEquals(0, WorkoutDiffStore.getDiff(WORKOUT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void atTheHardestLevelTheHarderStepsAndTheCoachButtonAreOff() {
        WorkoutDiffStore.setDiff(WORKOUT, AdjustDiffHelper.MAX_DIFF);
        AdjustDiffAskActivity activity = open();

        assertFalse(activity.findViewById(R.id.tv_little_harder).isClickable());
        assertFalse(activity.findViewById(R.id.tv_much_harder).isClickable());
        assertTrue(activity.findViewById(R.id.tv_much_easier).isClickable());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_more).getVisibility());

        activity.findViewById(R.id.tv_much_easier).performClick();
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(AdjustDiffHelper.MAX_DIFF - 2, WorkoutDiffStore.getDiff(WORKOUT));
    }
}
