package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The day-streak screen's state update once its numbers are read (CoroutineTask 8): the page shown, the workout days
 * of this week, the user counts (count, total; 0 and -1 while none was fetched), whether those counts are today's,
 * the page's tips and the streak length. The state's time, adjustment and preview rows stay.
 */
public final class StreakProgressUpdate implements ResultFunction {
    public final UserCountResult userCount;
    public final int page;
    public final List days;
    public final boolean countsOfToday;
    public final ArrayList tips;
    public final int streak;

    public StreakProgressUpdate(UserCountResult userCount, int page, List days, boolean countsOfToday, ArrayList tips, int streak) {
        this.userCount = userCount;
        this.page = page;
        this.days = days;
        this.countsOfToday = countsOfToday;
        this.tips = tips;
        this.streak = streak;
    }

    @Override
    public Object invoke(Object current) {
        SegmentRecord state = (SegmentRecord) current;
        int count = userCount != null ? userCount.count : 0;
        int total = userCount != null ? userCount.totalCount : -1;
        SegmentRecord next = new SegmentRecord(page, state.timestamp, days, count, total, countsOfToday, tips, streak);
        next.adjustmentData = state.adjustmentData;
        next.diffItems = state.diffItems;
        return next;
    }
}
