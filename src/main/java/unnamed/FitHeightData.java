package unnamed;

/** A height and when it was set (BackgroundTask 0: the local one and Google Fit's; 0 = none). */
public final class FitHeightData {
    public int height;
    public long updateTime;
}
