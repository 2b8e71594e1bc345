package com.zaldadex.adjustdifficult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.util.action.ActionManagerKt;
import androidx.core.util.action.PlanLoaderKt;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.DayVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import unnamed.ActionItem;
import unnamed.PlanStatusHelper;
import unnamed.PreviewPair;
import unnamed.WorkoutDiffStore;

/** The difficulty preview: the day's exercises before the change beside the ones now; its two buttons keep or undo the change. */
@RunWith(RobolectricTestRunner.class)
public class AdjustDiffPreviewActivityTest {
    private static final int WORKOUT = 21;

    private static AdjustDiffPreviewActivity open(int workout) {
        ActionListVo jacks = new ActionListVo();
        jacks.actionId = 1;
        jacks.time = 30;
        jacks.unit = "s";
        ArrayList<ActionItem> before = new ArrayList<>();
        before.add(new ActionItem(jacks, "jumping jacks", "", ""));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PlanStatusHelper.openAdjustDiffPreview(1, workout, 0, 0, host, before); // difficulty 1 before the change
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
        AdjustDiffPreviewActivity activity = open(WORKOUT);
        assertEquals(1, activity.getBinding().recyclerView.getAdapter().getItemCount()); // one row: the exercise before, none now
        activity.getBinding().btnRight.performClick();
        assertEquals(3, WorkoutDiffStore.getDiff(WORKOUT));
        assertTrue(activity.isFinishing());

        activity = open(WORKOUT);
        activity.getBinding().btnLeft.performClick();
        assertEquals(1, WorkoutDiffStore.getDiff(WORKOUT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDayNowComesFromThePlanDataAndTheTitleCountsItsDays() throws Exception {
        ActionListVo next = new ActionListVo();
        next.actionId = 2;
        next.time = 10;
        DayVo day = new DayVo();
        day.dayList.add(next);
        // the plan's asset name is hidden (it reads as ""), so its days go where the plan loader keeps what it read
        Field cache = PlanLoaderKt.class.getDeclaredField("mWorkoutPlanCacheMap");
        cache.setAccessible(true);
        Map<Long, ArrayList<DayVo>> plans = (Map<Long, ArrayList<DayVo>>) cache.get(null);
        plans.put(23L, new ArrayList<>(Arrays.asList(day, new DayVo())));
        try {
            AdjustDiffPreviewActivity activity = open(23);
            PreviewPair row = ((AdjustDiffPreviewActivity.DiffPreviewListAdapter) activity.getBinding().recyclerView.getAdapter()).getData().get(0);
            assertEquals("jumping jacks", row.before.name);
            assertEquals(ActionManagerKt.loadExerciseVo(2).name, row.after.name);
            assertEquals("Your next 2 days", activity.getBinding().tvTitle.getText().toString());
        } finally {
            plans.remove(23L);
        }
    }
}
