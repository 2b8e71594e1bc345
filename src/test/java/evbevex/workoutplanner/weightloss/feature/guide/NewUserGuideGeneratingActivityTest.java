package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ClickHandler3;
import unnamed.GuidePresenter;
import unnamed.GuideStepListener;
import unnamed.PrefsStore;

/**
 * The plan-generating screen that the guide's last "next" opens. Its signature checks stop this unsigned copy at the
 * top of setupViews; the test begins behind them with the progress, title and button that setupViews sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGuideGeneratingActivityTest {

    @Test
    public void whenTheProgressEndsThePlanIsReadyAndItsButtonOpensThePlan() {
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserGuideGeneratingActivity.class); // as GuideClickAction
        ActivityController<NewUserGuideGeneratingActivity> controller = Robolectric.buildActivity(NewUserGuideGeneratingActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature checks stay in force
        NewUserGuideGeneratingActivity screen = controller.get();
        new GuidePresenter(screen.getBinding().progressView, Arrays.asList(20, 40, 70, 100), new GuideStepListener(screen)).start();
        screen.updateTitle(0);
        screen.getBinding().actionButton.setOnClickListener(new ClickHandler3(screen, 23));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(screen.getString(2131952556), screen.getBinding().titleView.getText().toString());

        screen.getBinding().actionButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewUserGuidePlanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
