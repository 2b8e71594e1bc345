package evbevex.workoutplanner.weightloss.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import unnamed.IapActionHandler;
import unnamed.IapClickListener;
import unnamed.MeTab;
import unnamed.PurchaseManager;

/**
 * The premium screen, opened from the Me tab's upgrade row (shown while unpaid). Its signature check
 * stops this unsigned copy in initView, after the layout is set; the tests begin behind it with the handlers that
 * initView would set on the buy and close buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class IapActivityTest {

    private static IapActivity open() {
        MeTab tab = new MeTab();
        assertNotNull(tab.fragment.getMContainerView().findDescriptor(R.id.setting_iap)); // the upgrade row, shown while unpaid
        Intent intent = tab.tap(R.id.setting_iap);
        assertEquals(IapActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<IapActivity> controller = Robolectric.buildActivity(IapActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        return controller.get();
    }

    @Test
    public void buyingFindsNoBillingServiceSoTheUserStaysUnpaidOnTheScreen() {
        IapActivity activity = open();
        new IapActionHandler(activity, 0).invoke(activity.getBinding().viewBtn);
        assertFalse(PurchaseManager.instance.isPremium());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        new IapClickListener(activity, 0).onClick(activity.getBinding().ivClose);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCompletedPurchaseFromTheMeTabsEntryGoesOnToTheMainScreen() {
        IapActivity activity = open();
        assertEquals(1, activity.getPlanType());
        new IapActionHandler(activity, 1).invoke("evbevex.workoutplanner.weightloss.annual"); // what a completed purchase calls
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
