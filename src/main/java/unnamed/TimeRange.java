/*
 * Immutable pair of long bounds, start and end, fixed at construction.
 */
package unnamed;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
