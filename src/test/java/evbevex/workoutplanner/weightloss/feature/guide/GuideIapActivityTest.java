package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GuideIapViewModel;
import unnamed.PlanState;

/**
 * The guide's premium page behind the billing stand-in, which knows no products and answers unpaid: the page shows its
 * default prices, "continue" finds no billing service and stays, "later" goes on to the guide's plan.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideIapActivityTest {

    private static GuideIapActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideIapActivity.class);
        GuideIapActivity page = Robolectric.buildActivity(GuideIapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void unpaidPageShowsDefaultPricesBuyingFindsNoServiceAndLaterGoesOnToThePlan() {
        GuideIapActivity page = open();
        assertEquals(page.getString(2131952386, "$9.99"), page.monthPrice.getText().toString());

        page.getBinding().continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        page.getBinding().laterButton.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewUserGuidePlanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theTrialGoesWithTheYearPlanAndPickingTheMonthPlanSelectsItAndEndsTheTrial() {
        GuideIapActivity page = open();
        page.switchFreeTrial.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        PlanState state = (PlanState) page.getViewModel().state.flow.getValue();
        assertEquals(GuideIapViewModel.YEAR_SKU, state.selectedSku);
        assertTrue(state.freeTrial);
        assertEquals(page.getString(2131952787), page.freeTrialTitle.getText().toString());

        page.monthItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        state = (PlanState) page.getViewModel().state.flow.getValue();
        assertEquals(GuideIapViewModel.MONTH_SKU, state.selectedSku);
        assertFalse(state.freeTrial);
        assertFalse(page.switchFreeTrial.isChecked());
        assertEquals(View.VISIBLE, page.monthSelectBg.getVisibility());
        assertEquals(View.GONE, page.yearSelectBg.getVisibility());
        assertEquals(View.GONE, page.monthNoSelectBg.getVisibility());
        assertEquals(View.VISIBLE, page.yearNoSelectBg.getVisibility());
    }

    @Test
    public void backFromThePageAlsoGoesOnToThePlan() {
        GuideIapActivity page = open();
        page.getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewUserGuidePlanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
