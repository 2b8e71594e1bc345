package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.ui.base.event.EventManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

/**
 * The Me tab's account row, in the main screen: sign-in and the user-data sync. The main screen's signature check stops
 * this unsigned copy in onCreate; the tests begin behind it with the Me tab added as the screen adds it. Google sign-in
 * finds no service here: the account picker answers cancelled or failed, and nobody is signed in; a sync then fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentAccountTest {

    private static MainActivity mainScreenWith(ProfileFragment tab) throws ReflectiveOperationException {
        // the app's event bus is one object for the whole test run: drop the screens of earlier tests, left undestroyed
        Field observers = EventManager.class.getDeclaredField("observers");
        observers.setAccessible(true);
        ((Map<?, ?>) observers.get(EventManager.getInstance())).clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        MainActivity main = controller.get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void accountRowStartsGoogleSignInAndACancelledOrFailedPickerSignsNobodyIn() throws Exception {
        MainActivity main = mainScreenWith(new ProfileFragment());

        for (Intent answer : new Intent[]{null, new Intent()}) { // cancelled, then "OK" with no account in it
            main.findViewById(R.id.setting_account).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(30001, picker.requestCode);
            assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", picker.intent.getComponent().getClassName());
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());

            shadowOf(main).receiveResult(picker.intent, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading.isShowing());
            assertFalse(AdGlobalState.isLoggedIn());
        }
    }

    @Test
    public void aSyncAskedWithNobodySignedInFailsAndTheAccountRowSaysSo() throws Exception {
        ProfileFragment tab = new ProfileFragment();
        MainActivity main = mainScreenWith(tab);

        Logger2.open(main, new com.zaldadex.workout.framework.listener.SyncDataEventListener(), true); // the account row's sync (onPurchaseStateChanged)
        shadowOf(Looper.getMainLooper()).idle();

        AccountItem row = (AccountItem) tab.getMContainerView().findDescriptor(R.id.setting_account);
        assertEquals(3, row.accountState.getStatus()); // failed
        assertNotNull(ShadowToast.getLatestToast()); // the sync-failed toast
    }
}
