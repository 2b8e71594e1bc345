package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;

import com.zaldadex.workout.waterplan.data.WaterRecord;
import com.zaldadex.workout.waterplan.data.WaterRecordRepository;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdErrorFactory;
import androidx.room.util.DBUtil;
import unnamed.DayTimeUtils;
import unnamed.DailyWaterStore;
import unnamed.WaterPrefs;
import unnamed.WaterRecordRangeQuery;
import unnamed.WaterRepository;

/**
 * The drink screen's "drink" logs a cup of the chosen size for today. The screen's signature check stops a run in
 * setupWindow, so the test begins behind it, at what the drink button calls.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkWaterActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void drinkLogsOneCupOfTheChosenSizeForToday() throws Exception {
        DrinkWaterActivity activity = Robolectric.buildActivity(DrinkWaterActivity.class).get();
        DailyWaterStore store = WaterRepository.holder.get(activity).getTracker();
        int before = DailyWaterStore.io.submit((Callable<Integer>) store::load).get();
        assertEquals(0, WaterPrefs.INSTANCE.getUnitType());
        activity.cupIndex = 0;

        DrinkWaterActivity.scheduleReminder(activity);
        DailyWaterStore.io.submit(() -> { }).get(); // the store writes and reloads on its own thread

        assertEquals(before + 1, store.getDrinkCount());
        long start = DayTimeUtils.dayStart(System.currentTimeMillis());
        List<WaterRecord> today = DailyWaterStore.io.submit(() -> (List<WaterRecord>) DBUtil.performBlocking(
                WaterRecordRepository.getInstance(activity), true, false, new WaterRecordRangeQuery(start, start + 24L * 60 * 60 * 1000 - 1))).get();
        WaterRecord last = today.get(today.size() - 1);
        assertEquals(AdErrorFactory.cupSizesMl[0], last.getCupSize());
        assertEquals(0, last.getCupUnit()); // ml
    }
}
