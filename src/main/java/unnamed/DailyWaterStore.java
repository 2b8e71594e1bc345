package unnamed;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.zaldadex.workout.waterplan.data.WaterRecord;
import com.zaldadex.workout.waterplan.data.WaterRecordRepository;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Today's drinks from the water database (table water_records): the cups logged since midnight. The database refuses
 * the main thread, so load() runs on the caller's background thread and refresh() and the writes on the store's own.
 */
public final class DailyWaterStore {
    public static final ExecutorService io = Executors.newSingleThreadExecutor();
    public final Context context;
    private volatile int drinkCount;

    public DailyWaterStore(Context context) {
        this.context = context;
    }

    /** The cups of today as last loaded. */
    public final int getDrinkCount() {
        return drinkCount;
    }

    /** Reads today's cups (call it off the main thread). */
    @SuppressWarnings("unchecked")
    public final int load() {
        long start = DayTimeUtils.dayStart(System.currentTimeMillis());
        List<WaterRecord> records = (List<WaterRecord>) DBUtil.performBlocking(WaterRecordRepository.getInstance(context), true, false,
                new WaterRecordRangeQuery(start, start + 24L * 60 * 60 * 1000 - 1));
        drinkCount = records.size();
        return drinkCount;
    }

    /** Reloads today's cups in the background. */
    public final void refresh() {
        io.execute(this::load);
    }

    /** Logs a cup of amount in unit (0 ml, 1 fl oz) at time, then reloads. */
    public final void add(long time, int unit, int amount) {
        io.execute(() -> {
            WaterRecord record = new WaterRecord(time, DayTimeUtils.dayStart(time), 0, amount, unit);
            WaterRecordRepository.getInstance(context).waterRecordDao().insert(record);
            load();
        });
    }

    /** Takes back today's last cup (marks it deleted), then reloads. */
    @SuppressWarnings("unchecked")
    public final void removeLast() {
        io.execute(() -> {
            long start = DayTimeUtils.dayStart(System.currentTimeMillis());
            List<WaterRecord> records = (List<WaterRecord>) DBUtil.performBlocking(WaterRecordRepository.getInstance(context), true, false,
                    new WaterRecordRangeQuery(start, start + 24L * 60 * 60 * 1000 - 1));
            WaterRecord last = null;
            for (WaterRecord record : records) {
                if (last == null || record.getDate() > last.getDate()) {
                    last = record;
                }
            }
            if (last != null) {
                last.setDeleted(1);
                WaterRecordRepository.getInstance(context).waterRecordDao().insert(last);
            }
            load();
        });
    }
}
