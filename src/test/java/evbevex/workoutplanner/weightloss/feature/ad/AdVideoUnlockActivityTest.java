package evbevex.workoutplanner.weightloss.feature.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import unnamed.ClickListener;

/**
 * The watch-a-video-to-unlock sheet. Its signature check (adjustCoverSize) stops this unsigned copy after the layout;
 * the test begins behind it with the sheet's own button handlers. No ad fills here, so "play" leaves the sheet as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class AdVideoUnlockActivityTest {

    @Test
    public void withNoVideoToPlayTheSheetStaysAndCloseSlidesItAwayAndFinishes() {
        ActivityController<AdVideoUnlockActivity> controller = Robolectric.buildActivity(AdVideoUnlockActivity.class);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        AdVideoUnlockActivity activity = controller.get();

        new ClickListener(activity, 3).invoke(activity.getBinding().btnPlay); // play: no ad fills
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, activity.state);

        new ClickListener(activity, 4).invoke(activity.getBinding().btnTip); // the premium tip
        assertEquals(IapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        new ClickListener(activity, 0).invoke(activity.getBinding().btnClose);
        assertEquals(activity.SHOWN_STATE, activity.state); // sliding out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.CLOSED_STATE, activity.state);
        assertTrue(activity.isFinishing());
    }
}
