/*
 * Value object of two indexes, a count and a timestamp, with field-by-field equality and a hash
 * built from the same four fields.
 */
package unnamed;

public final class TimedPosition {
    /**
     * Sentinel with both indexes set to -1 and a zero count and timestamp.
     */
    public static final TimedPosition EMPTY = new TimedPosition(-1, -1, 0, 0L);
    public final int firstIndex;
    public final int secondIndex;
    public int count;
    public long timestamp;

    public TimedPosition(int i, int j, int k, long l) {
        this.firstIndex = i;
        this.secondIndex = j;
        this.count = k;
        this.timestamp = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof TimedPosition)) return false;

        TimedPosition other = (TimedPosition) obj;
        if (firstIndex != other.firstIndex) return false;

        if (secondIndex != other.secondIndex) return false;

        if (count != other.count) return false;

        return timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31 through ViewInflater.combine, so objects
        // that are equal under equals hash alike.
        int i = Integer.hashCode(this.firstIndex) * 31;
        i = ViewInflater.combine(secondIndex, i, 31);
        i = ViewInflater.combine(count, i, 31);
        return i + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        int i = this.count;
        long l = this.timestamp;
        // Output is built from firstIndex, followed by secondIndex, count and timestamp in that
        // order.
        StringBuilder sb = NumberFormatUtils.createBuilder(this.firstIndex);
        StringBuilderUtils.appendField("", "", sb, secondIndex);
        StringBuilderUtils.appendField("", "", sb, i);
        return sb.append(StringResolver.resolve("", "")).append(l).toString();
    }
}
