/*
 * Lets the wrapped timeline fill each period and window first, then sets the flag, so the flag
 * ends up true whatever the delegate wrote.
 */
package unnamed;

/**
 * Timeline wrapper that marks every period and window it hands out as flagged.
 */
public final class FlaggedTimeline extends DelegatingTimeline {
    public FlaggedTimeline(MediaTimeline timeline) {
        super(timeline);
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period,
                             boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        // The same object passed in is mutated and returned, so a caller reusing one PeriodInfo
        // sees the flag set.
        period.isFlagged = true;
        return period;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window,
                             long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isFlagged = true;
        return window;
    }

}
