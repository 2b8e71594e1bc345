package unnamed;

// A plan's data as the workout-instruction screen and MainActivity read it: its name and, for a day of the daily
// plans, LocalizedDataLoader's snapshot (null when none ships).
public final class PlanData {
    public final String name;
    public final PlanSnapshot snapshot;
    /** The day's workout id (its snapshot's timestamp; 0 without one): MainActivity opens it from a reminder. */
    public final long timestamp;

    public PlanData(String name, PlanSnapshot snapshot) {
        this.name = name;
        this.snapshot = snapshot;
        this.timestamp = snapshot != null ? snapshot.timestamp : 0L;
    }
}
