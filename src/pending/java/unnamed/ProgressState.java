package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The day-streak page's loaded state: the users' workout count of the day (or null), the page's mode (how it was
 * opened: 1 at the end of a workout), the days of this week with a workout, whether the count is today's, the tips
 * and the streak (consecutive workout days up to today). toRecord gives it in the view model's state form.
 */
public final class ProgressState {
    public final UserCountResult userCount;
    public final int mode;
    public final List days;
    public final boolean countIsToday;
    public final ArrayList tips;
    public final int streak;

    public ProgressState(UserCountResult userCount, int mode, List days, boolean countIsToday, ArrayList tips, int streak) {
        this.userCount = userCount;
        this.mode = mode;
        this.days = days;
        this.countIsToday = countIsToday;
        this.tips = tips;
        this.streak = streak;
    }

    /** id = mode, timestamp = the count's date (now without one), offsets = days, width/height = count/total, level = streak. */
    public final SegmentRecord toRecord() {
        long date = userCount != null ? userCount.date : System.currentTimeMillis();
        int count = userCount != null ? userCount.count : 0;
        int total = userCount != null ? userCount.totalCount : 0;
        return new SegmentRecord(mode, date, days, count, total, countIsToday, tips, streak);
    }
}
