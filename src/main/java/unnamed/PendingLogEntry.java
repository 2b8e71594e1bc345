package unnamed;

// A plan day whose start is to be logged (LogSession): plan, difficulty, day, label, when and from which page.
public final class PendingLogEntry {
    public final long planId;
    public final int difficulty;
    public final int day;
    public final String label;
    public final long time;
    public final String source;

    public PendingLogEntry(long planId, int difficulty, int day, String label, long time, String source) {
        this.planId = planId;
        this.difficulty = difficulty;
        this.day = day;
        this.label = label;
        this.time = time;
        this.source = source;
    }
}
