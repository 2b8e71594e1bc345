package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The day-streak page's loaded state: the users' workout count of the day (or null), the page's mode (how it was
 * opened: 1 at the end of a workout), the days of this week with a workout, whether the count is today's, the tips
 * and the streak (consecutive workout days up to today). toRecord gives it in the view model's state form.
 * The workout-instruction screens use the same name for their start state (a DownloadState: status and progress).
 */
public final class ProgressState extends DownloadState {
    public final UserCountResult userCount;
    public final int mode;
    public final List days;
    public final boolean countIsToday;
    public final ArrayList tips;
    public final int streak;

    /** A workout-instruction screen's start state: status (0 ready, 1 download first, 2 downloading, 3 failed), progress. */
    public ProgressState(int status, int progress) {
        super(status, progress);
        this.userCount = null;
        this.mode = 0;
        this.days = new ArrayList();
        this.countIsToday = false;
        this.tips = new ArrayList();
        this.streak = 0;
    }

    /** A workout page's start state (its view model's PageState) in this form, or null (h-instr: DisWorkoutInstructionActivity). */
    public static ProgressState from(DownloadState state) {
        return state == null ? null : new ProgressState(state.status, state.progress);
    }

    public ProgressState(UserCountResult userCount, int mode, List days, boolean countIsToday, ArrayList tips, int streak) {
        super(0, 0);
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
