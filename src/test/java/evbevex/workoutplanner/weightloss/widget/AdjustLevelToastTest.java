package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import evbevex.workoutplanner.weightloss.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdjustLevelToastTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // After a level change a plan screen shows the toast with its text; two seconds later it fades out and tells the screen.
    @Test
    public void showsThenHidesByItselfAndTellsTheScreen() {
        AdjustLevelToast toast = new AdjustLevelToast(activity);
        activity.setContentView(toast);
        int[] dismissed = new int[1];
        toast.setOnDismissListener(() -> {
            dismissed[0]++;
            return Unit.INSTANCE;
        });
        toast.setContent(R.drawable.icon_check, "Level 2");
        assertEquals(View.GONE, toast.getVisibility());

        AdjustLevelToast.show(toast);
        assertEquals(View.VISIBLE, toast.getVisibility());
        assertEquals("Level 2", ((TextView) toast.findViewById(R.id.tvContent)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.GONE, toast.getVisibility());
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void aTapHidesItAtOnce() {
        AdjustLevelToast toast = new AdjustLevelToast(activity);
        activity.setContentView(toast);
        AdjustLevelToast.show(toast);
        toast.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, toast.getVisibility());
    }
}
