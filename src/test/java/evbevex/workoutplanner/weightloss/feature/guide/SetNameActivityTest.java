package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;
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

import unnamed.ClickHandler3;
import unnamed.PrefsStore;

/**
 * The guide's name screen. Its signature check stops this unsigned copy in initObservers, after the layout is set; the
 * test begins behind it with the next button's handler (ClickHandler3 29), which the check would have set.
 */
@RunWith(RobolectricTestRunner.class)
public class SetNameActivityTest {

    @Test
    public void aNameIsSavedAndTheGuideGoesOnButABlankNameStays() {
        ActivityController<SetNameActivity> controller = Robolectric.buildActivity(SetNameActivity.class);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        SetNameActivity activity = controller.get();
        ClickHandler3 next = new ClickHandler3(activity, 29);

        activity.getBinding().nameInput.setText("   ");
        next.onClick(activity.getBinding().nextButton);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.getBinding().nameInput.setText("  Anna ");
        next.onClick(activity.getBinding().nextButton);
        assertEquals("Anna", PrefsStore.userNameDelegate.getValue(PrefsStore.INSTANCE, PrefsStore.propertyDelegates[1]));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewUserGuideActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
