package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import unnamed.StepState;

/**
 * The step history, opened from the daily tab's step card (startActivityForResult, request 1000). Its toolbar is made
 * before the signature check (checkSignature) stops a run; with the step counter on, "trouble shooting" is offered and
 * opens the app's settings page. The weeks of steps are not testable here: toDayKey formats with a hidden pattern, so
 * every day key is 0.
 */
@RunWith(RobolectricTestRunner.class)
public class StepDetailActivityTest {

    @Test
    public void withTheCounterOnTroubleShootingOpensTheAppSettings() {
        StepState.enable(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepDetailActivity.class); // as the step card
        ActivityController<StepDetailActivity> controller = Robolectric.buildActivity(StepDetailActivity.class, intent);
        assertThrows(LinkageError.class, controller::create); // SignatureGuard's native library is not here
        StepDetailActivity activity = controller.get();

        Toolbar toolbar = activity.toolbar();
        assertEquals(activity.getString(R.string.step_history).toUpperCase(), toolbar.getTitle().toString());
        MenuItem trouble = toolbar.getMenu().findItem(R.id.action_trouble_shooting);
        assertTrue(trouble.isVisible());

        toolbar.getMenu().performIdentifierAction(R.id.action_trouble_shooting, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals(activity.getPackageName(), next.getData().getSchemeSpecificPart());
    }

    @Test
    public void aStepEventUpdatesTheEmptyViewOnTheMainThread() throws InterruptedException {
        ActivityController<StepDetailActivity> controller = Robolectric.buildActivity(StepDetailActivity.class);
        assertThrows(LinkageError.class, controller::create);
        StepDetailActivity activity = controller.get();
        Thread[] shownOn = new Thread[1];
        activity.setEmptyView(new View(activity) {
            @Override
            public void setVisibility(int visibility) {
                shownOn[0] = Thread.currentThread();
                super.setVisibility(visibility);
            }
        });

        activity.onEventReceived(""); // the step event under its hidden name, delivered on the main thread
        for (int i = 0; i < 50 && shownOn[0] == null; i++) {
            Thread.sleep(20);
        }

        assertSame(Looper.getMainLooper().getThread(), shownOn[0]);
    }
}
