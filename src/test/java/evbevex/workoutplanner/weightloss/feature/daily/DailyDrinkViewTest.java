package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import unnamed.DailyWaterStore;
import unnamed.PrefsStore;
import unnamed.WaterPrefs;
import unnamed.WaterRepository;

/**
 * The daily tab's water card (DrinkCardClickListener): the first tap unlocks water tracking and logs a cup; later taps
 * open the drink screen. The daily tab itself can't be inflated here (its chart views parse hidden colours), so the
 * card is made on its own, in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyDrinkViewTest {

    @Test
    public void firstTapUnlocksAndLogsACupTheNextOpensTheDrinkScreen() throws Exception {
        WaterPrefs.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DailyWaterStore store = WaterRepository.holder.get(host).getTracker();
        int before = DailyWaterStore.io.submit((Callable<Integer>) store::load).get();
        DailyDrinkView card = new DailyDrinkView(host);

        card.findViewById(R.id.btn_unlock).performClick();
        DailyWaterStore.io.submit(() -> { }).get(); // the store writes and reloads on its own thread
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WaterPrefs.INSTANCE.isUnlocked());
        assertEquals(before + 1, store.getDrinkCount());
        assertNull(shadowOf(host).getNextStartedActivity());

        card.findViewById(R.id.btn_unlock).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DrinkWaterActivity.class.getName(), next.getComponent().getClassName());
    }
}
