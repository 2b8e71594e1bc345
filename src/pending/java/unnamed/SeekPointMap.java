/*
 * Seek map built from parallel arrays of times and positions that answers which entries bracket a
 * requested position. The constructor requires both arrays to have the same length and marks the
 * map seekable only when they are non-empty. When the first position is above zero, it adds a zero
 * entry at the front.
 */
package unnamed;

public final class SeekPointMap implements PurchaseUpdate {
    public final long[] positions;
    public final long[] timesUs;
    public final long durationUs;
    public final boolean isSeekable;

    public SeekPointMap(long durationUs, long[] timesUs, long[] positions) {
        Assertions.checkArgument(timesUs.length == positions.length);
        int length = positions.length;
        boolean z = length > 0;
        this.isSeekable = z;
        if (!z || positions[0] <= 0) {
            this.timesUs = timesUs;
            this.positions = positions;
        } else {
            // Leave room for a leading zero entry
            int size = length + 1;
            long[] newTimes = new long[size];
            this.timesUs = newTimes;
            long[] newPositions = new long[size];
            this.positions = newPositions;
            // Copying starts at index 1, so index 0 keeps the array default of 0 for both time and
            // position. For example, positions {100, 200} become {0, 100, 200}.
            System.arraycopy(timesUs, 0, newTimes, 1, length);
            System.arraycopy(positions, 0, newPositions, 1, length);
        }
        this.durationUs = durationUs;
    }

    @Override // unnamed.PurchaseUpdate
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.PurchaseUpdate
    public final SeekPoints getSeekPoints(long j) {
        if (!this.isSeekable) {
            // A map with no entries answers with the start point for both bounds.
            SeekPoint start = SeekPoint.START;
            return new SeekPoints(start, start);
        }
        long[] searched = this.positions;
        // The lookup runs on positions, not times, through ByteUtils.binarySearchFloor, and the
        // same index is then used to read the matching time.
        int index = ByteUtils.binarySearchFloor(searched, j, true);
        long found = searched[index];
        SeekPoint first = new SeekPoint(found, this.timesUs[index]);
        // A second point is added only when j lies between two entries. An exact match, or landing
        // on the last entry, returns the same point twice.
        if (found != j && index != searched.length - 1) {
            SeekPoint second = new SeekPoint(searched[index + 1], this.timesUs[index + 1]);
            return new SeekPoints(first, second);
        }
        return new SeekPoints(first, first);
    }

    @Override // unnamed.PurchaseUpdate
    public final boolean isSeekable() {
        return this.isSeekable;
    }
}
