package com.zaldadex.adjustdifficult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cylalor.workouthelper.vo.ActionListVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.PlanStatusHelper;
import unnamed.WorkoutDiffStore;

/** The difficulty preview: the day's exercises before the change beside the ones now; its two buttons keep or undo the change. */
@RunWith(RobolectricTestRunner.class)
public class AdjustDiffPreviewActivityTest {
    private static final int WORKOUT = 21;

    private static AdjustDiffPreviewActivity open() {
        ActionListVo jacks = new ActionListVo();
        jacks.actionId = 1;
        jacks.time = 30;
        jacks.unit = "s";
        ArrayList<ActionItem> before = new ArrayList<>();
        before.add(new ActionItem(jacks, "jumping jacks", "", ""));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PlanStatusHelper.openAdjustDiffPreview(1, WORKOUT, 0, 0, host, before); // difficulty 1 before the change
        Intent intent = shadowOf(host).getNextStartedActivity();
        AdjustDiffPreviewActivity activity = Robolectric.buildActivity(AdjustDiffPreviewActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && !activity.getBinding().btnLeft.hasOnClickListeners(); i++) { // the loader's coroutine (another thread)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(activity.getBinding().btnLeft.hasOnClickListeners());
        return activity;
    }

    @Test
    public void theLeftButtonUndoesTheChangeAndTheRightOneKeepsIt() {
        WorkoutDiffStore.setDiff(WORKOUT, 3); // the difficulty after the change
        AdjustDiffPreviewActivity activity = open();
        assertEquals(1, activity.getBinding().recyclerView.getAdapter().getItemCount()); // one row: the exercise before, none now
        activity.getBinding().btnRight.performClick();
        assertEquals(3, WorkoutDiffStore.getDiff(WORKOUT));
        assertTrue(activity.isFinishing());

        activity = open();
        activity.getBinding().btnLeft.performClick();
        assertEquals(1, WorkoutDiffStore.getDiff(WORKOUT));
        assertTrue(activity.isFinishing());
    }
}
