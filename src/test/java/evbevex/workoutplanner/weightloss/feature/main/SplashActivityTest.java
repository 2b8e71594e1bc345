package evbevex.workoutplanner.weightloss.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.lp.decode.Decoder;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivityV2;
import unnamed.PrefsStore;

/**
 * The launcher screen. Without the maker's native decoder (Decoder.a, as here) it stops at its "app damaged" dialog;
 * where the decoder loads, its signature check follows. The route tests begin behind that check, at continueSplash,
 * as on a device where the check passes (room on the data partition, so no low-storage dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        SplashActivity.isStarted = false;
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
    }

    @After
    public void tearDown() {
        Decoder.a = false;
    }

    private static SplashActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static String routeBehindTheCheck(SplashActivity splash) {
        Decoder.a = true; // the native decoder loaded and the signature check passed
        splash.continueSplash("");
        Decoder.a = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theAppStartsAndTheSplashStopsAtItsDamagedAppDialog() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(2131952610), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFirstRunGoesOnToTheGuideAndALaterRunToTheMainScreen() {
        PrefsStore.instance.setGuideCompleted(false);
        assertEquals(NewUserGuideActivityV2.class.getName(), routeBehindTheCheck(launch()));

        PrefsStore.instance.setGuideCompleted(true); // as the guide's plan screen sets it
        SplashActivity.isStarted = false;
        assertEquals(MainActivity.class.getName(), routeBehindTheCheck(launch()));
    }

    @Test
    public void withTooLittleSpaceLeftTheSplashSaysHowMuchAndItsButtonClosesIt() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1280, 1280, 1280); // 5 MB in 4 KB blocks
        SplashActivity splash = launch();
        Decoder.a = true;
        splash.continueSplash("");
        Decoder.a = false;
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(2131952563, "5.00"), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
