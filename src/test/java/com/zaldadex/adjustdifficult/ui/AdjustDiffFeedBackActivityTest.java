package com.zaldadex.adjustdifficult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.R;
import unnamed.AdjustItem;

/** The difficulty feedback: opened on step two, mode 1 offers the change ready to confirm, mode 4 leaves the pick open. */
@RunWith(RobolectricTestRunner.class)
public class AdjustDiffFeedBackActivityTest {

    private static AdjustDiffFeedBackActivity open(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdjustDiffFeedBackActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("step", 21);
        return Robolectric.buildActivity(AdjustDiffFeedBackActivity.class, intent).setup().get();
    }

    @Test
    public void modeOnePreselectsTheChangeAndItsButtonCloses() {
        AdjustDiffFeedBackActivity activity = open(1);
        assertEquals(2, activity.currentStep);
        assertEquals(3, activity.items.size()); // keep, one step, two steps
        assertTrue(activity.items.get(2).selected);
        View action = activity.findViewById(R.id.tv_action);
        assertTrue(action.isEnabled());

        action.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aHarderPickLeadsToStepTwo() {
        AdjustDiffFeedBackActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_item).performClick(); // type 1
        assertTrue(activity.items.get(3).selected);

        activity.findViewById(R.id.tv_action).performClick();
        assertEquals(2, activity.currentStep);
        assertEquals(1, activity.getDifficultyLevel());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void modeFourLeavesThePickToTheUser() {
        AdjustDiffFeedBackActivity activity = open(4);
        assertEquals(2, activity.currentStep);
        for (AdjustItem item : activity.items) {
            assertFalse(item.selected);
        }
        assertFalse(activity.findViewById(R.id.tv_action).isEnabled());
    }
}
