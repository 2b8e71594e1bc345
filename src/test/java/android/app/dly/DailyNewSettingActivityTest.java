package android.app.dly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.dly.model.DailyCardConfig;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import unnamed.DailyPrefs;

/** The cards' order-and-shown screen: the steps/water pair is ordered as two cards; hiding water is saved. */
@RunWith(RobolectricTestRunner.class)
public class DailyNewSettingActivityTest {

    @Before
    public void setUp() {
        DailyPrefs.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        DailyCardConfig saved = new DailyCardConfig();
        saved.getConfigList().addAll(Arrays.asList(3, 11, 1, 2));
        DailyPrefs.saveConfig(saved);
    }

    @Test
    public void pairIsSplitAndTheWaterSwitchHidesWaterWhenSaved() {
        DailyNewSettingActivity activity = Robolectric.buildActivity(DailyNewSettingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findCachedView(R.id.mRecyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(6, list.getAdapter().getItemCount()); // header + calories, steps, water, weight, workouts
        assertEquals(View.GONE, activity.findCachedView(R.id.btnLayout).getVisibility());

        View water = list.getLayoutManager().findViewByPosition(3);
        View waterSwitch = water.findViewById(R.id.switchCard);
        assertEquals(View.VISIBLE, waterSwitch.getVisibility());
        waterSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findCachedView(R.id.btnLayout).getVisibility());

        activity.findCachedView(R.id.btnSave).performClick();

        DailyCardConfig stored = DailyPrefs.getConfig();
        assertEquals(Arrays.asList(3, 4, 5, 1, 2), stored.getConfigList());
        assertFalse(stored.getCardStatusMap().get(5));
        assertTrue(stored.getCardStatusMap().get(4));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
