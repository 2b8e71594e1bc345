package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.DrinkCallback;

@RunWith(RobolectricTestRunner.class)
public class DrinkWaterAnimViewTest {
    /** Drinking the 2nd of 4 glasses fills the cup from 25% to 50% and tells the caller once, when it ends. */
    @Test
    public void drinkFillsTheCupToTheNextGlassAndReportsTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrinkWaterAnimView view = new DrinkWaterAnimView(activity);
        activity.setContentView(view);
        int[] ended = {0};
        DrinkCallback callback = () -> ended[0]++;

        DrinkWaterAnimView.animateDrink(view, 1, 4, callback);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("50%", ((TextView) view.binding.tvProgress).getText().toString());
        assertEquals(1, ended[0]);
        activity.setContentView(new android.widget.FrameLayout(activity));
        assertNull(view.getListener());
    }
}
