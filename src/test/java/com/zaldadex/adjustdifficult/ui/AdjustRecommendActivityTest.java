package com.zaldadex.adjustdifficult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

/** The workout recommendation page (nothing in the app opens it or fills its list): cancel and back close it. */
@RunWith(RobolectricTestRunner.class)
public class AdjustRecommendActivityTest {

    @Test
    public void itOpensWithAnEmptyListAndCancelOrBackCloseIt() {
        AdjustRecommendActivity activity = Robolectric.buildActivity(AdjustRecommendActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(AdjustRecommendActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
