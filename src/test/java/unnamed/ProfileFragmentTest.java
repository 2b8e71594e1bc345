package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

/** The Me tab: while unpaid it offers the upgrade row; a paid user (set here by the test) gets the premium badge instead. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @After
    public void tearDown() {
        PurchaseManager.instance.setPremium(false);
    }

    @Test
    public void upgradeRowWhileUnpaidAndThePremiumBadgeOncePaid() {
        MeTab unpaid = new MeTab();
        assertNotNull(unpaid.fragment.getMContainerView().findDescriptor(R.id.setting_iap));
        assertFalse(unpaid.fragment.getToolbar().getMenu().findItem(R.id.menu_premium).isVisible());

        PurchaseManager.instance.setPremium(true);
        MeTab paid = new MeTab();
        assertNull(paid.fragment.getMContainerView().findDescriptor(R.id.setting_iap));
        assertTrue(paid.fragment.getToolbar().getMenu().findItem(R.id.menu_premium).isVisible());
    }
}
