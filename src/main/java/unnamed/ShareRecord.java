package unnamed;

/** A workout shared by a link: the workout, its level and day, the share's key and source, and when it was made. */
public final class ShareRecord {
    public final long workoutId;
    public final int level;
    public final int day;
    public final String shareKey;
    public final long createdAt;
    public final String source;

    public ShareRecord(long workoutId, int level, int day, String shareKey, long createdAt, String source) {
        this.workoutId = workoutId;
        this.level = level;
        this.day = day;
        this.shareKey = shareKey;
        this.createdAt = createdAt;
        this.source = source;
    }
}
