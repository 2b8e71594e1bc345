package android.app.dly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import evbevex.workoutplanner.weightloss.R;
import unnamed.DailyCardAdapter;
import unnamed.DailyPrefs;

/** The daily cards' order screen: a drag shows the save bar, save stores the new order; back asks first. */
@RunWith(RobolectricTestRunner.class)
public class DailySettingActivityTest {

    @Before
    public void setUp() {
        DailyPrefs.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
    }

    private static DailySettingActivity openAndDrag(int from, int to) {
        DailySettingActivity activity = Robolectric.buildActivity(DailySettingActivity.class).setup().get();
        DailyCardAdapter adapter = (DailyCardAdapter) activity.adapterFactory.getValue();
        assertEquals(Arrays.asList(1, 2, 3, 11), adapter.items); // the default order
        assertEquals(View.GONE, activity.findCachedView(R.id.btnLayout).getVisibility());
        // what the drag manager calls as a row is dropped
        adapter.onMoveItem(from, to);
        adapter.onItemDragFinished(from, to, true);
        return activity;
    }

    @Test
    public void draggedOrderIsSavedAndReportedToTheCaller() {
        DailySettingActivity activity = openAndDrag(0, 2);
        assertEquals(View.VISIBLE, activity.findCachedView(R.id.btnLayout).getVisibility());

        activity.findCachedView(R.id.btnSave).performClick();

        assertEquals(Arrays.asList(2, 3, 1, 11), DailyPrefs.getConfig().getConfigList());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void draggingBackHidesTheBarAndBackWithChangesAsksBeforeLeavingUnsaved() {
        DailySettingActivity activity = openAndDrag(0, 2);
        DailyCardAdapter adapter = (DailyCardAdapter) activity.adapterFactory.getValue();
        adapter.onMoveItem(2, 0);
        adapter.onItemDragFinished(2, 0, true);
        assertEquals(View.GONE, activity.findCachedView(R.id.btnLayout).getVisibility());

        adapter.onMoveItem(3, 1);
        adapter.onItemDragFinished(3, 1, true);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(DailyPrefs.getConfig());
    }
}
