package evbevex.workoutplanner.weightloss.feature.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdManager;
import unnamed.PickerBottomSheetDialog;
import unnamed.PreviewAction;

/**
 * The free plan's preview, opened for a free plan the user hasn't joined. Its signature check stops this unsigned copy
 * in initialize, after the layout; the test goes on behind it with the handlers that initialize sets once the check has
 * passed (the level button, the day list's taps).
 */
@RunWith(RobolectricTestRunner.class)
public class FreePlanPreviewActivityTest {
    private static final long FREE_PLAN = 1_000_002L; // level 0 of plan 2

    private static FreePlanPreviewActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.startWorkoutActivity(host, FREE_PLAN, 0, 0L, null, 0); // a free plan's card
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FreePlanPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<FreePlanPreviewActivity> controller = Robolectric.buildActivity(FreePlanPreviewActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        return controller.get();
    }

    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // past the buttons' click throttle
    }

    @Test
    public void theLevelButtonOpensThePickerWhichStepsUpToTheTopLevel() {
        FreePlanPreviewActivity activity = open();
        new PreviewAction(activity, 1).invoke(activity.getBinding().levelButton); // the level button's handler
        PickerBottomSheetDialog picker = (PickerBottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(0, picker.level);
        assertFalse(picker.binding.btnMinus.isEnabled());

        picker.binding.btnPlus.performClick();
        later();
        picker.binding.btnPlus.performClick();
        later();
        assertEquals(2, picker.level);
        assertFalse(picker.binding.btnPlus.isEnabled());
        assertTrue(picker.binding.recommendLevel3.isSelected());

        picker.binding.btnPositive.performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void aLaterDayOfThePlanIsLockedAndOpensNothing() {
        FreePlanPreviewActivity activity = open();
        activity.onItemClick(null, null, 3);
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
