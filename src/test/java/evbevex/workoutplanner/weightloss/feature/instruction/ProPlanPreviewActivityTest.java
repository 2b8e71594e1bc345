package evbevex.workoutplanner.weightloss.feature.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import unnamed.AdManager;
import unnamed.PurchaseManager;

/**
 * The pro plan's preview, opened for a pro plan the user hasn't joined. Its signature check stops this unsigned copy in
 * initialize, after the layout; the test goes on behind it with the screen's resume and its buttons' handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPlanPreviewActivityTest {
    private static final long PRO_PLAN = 1_000_011L; // level 0 of plan 11, past the free plans

    private static ProPlanPreviewActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.startWorkoutActivity(host, PRO_PLAN, 0, 0L, null, 0); // a pro plan's card
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ProPlanPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ProPlanPreviewActivity> controller = Robolectric.buildActivity(ProPlanPreviewActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        ProPlanPreviewActivity activity = controller.get();
        assertEquals(PRO_PLAN, activity.getPlanId());
        return activity;
    }

    @After
    public void unpaidAgain() {
        PurchaseManager.INSTANCE.setPremium(false);
    }

    @Test
    public void unpaidTheUnlockButtonShowsAndOpensThePremiumScreen() {
        ProPlanPreviewActivity activity = open();
        activity.onResume();
        assertEquals(View.VISIBLE, activity.getBinding().btnUnlock.getVisibility());
        assertEquals(View.GONE, activity.getBinding().btnJoin.getVisibility());

        new unnamed.ClickCallback(activity, 1).invoke(activity.getBinding().btnUnlock); // the unlock button's handler
        assertEquals(IapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidTheJoinButtonShowsAndOpensThePlan() {
        PurchaseManager.INSTANCE.setPremium(true);
        ProPlanPreviewActivity activity = open();
        activity.onResume();
        assertEquals(View.GONE, activity.getBinding().btnUnlock.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().btnJoin.getVisibility());

        new unnamed.ClickCallback(activity, 2).invoke(activity.getBinding().btnJoin);
        assertEquals(PlanInstructionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
    }
}
