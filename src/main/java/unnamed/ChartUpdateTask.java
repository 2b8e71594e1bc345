package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Re-arms the step counter's day-change alarm (type 10) after a boot or a time-zone change. (Its
 * other jobs, reading the height from Google Fit and merging a workout config, are dropped: see README.)
 */
public final class ChartUpdateTask implements Runnable {
    public final int type;
    public final Context context;

    public ChartUpdateTask(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (type) {

            default:
                SystemClock.elapsedRealtime();
                DayTimeUtils.refreshDate();
                CollectionUtils2.cancelAlarm(context, 10);
                // The delay is the time until the next day starts, in milliseconds.
                CollectionUtils2.scheduleAlarm(context, DayTimeUtils.nextDayStart() - System.currentTimeMillis(), 10);
                SystemClock.elapsedRealtime();
                break;

        }
    }
}
