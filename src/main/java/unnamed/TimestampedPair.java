/*
 * Holds two mutable values with a fixed timestamp; the constructor takes them as first, timestamp,
 * second.
 */
package unnamed;

public final class TimestampedPair {
    public final long timestamp;
    public Object second;
    public Object first;

    public TimestampedPair(Object object, long l, Object object2) {
        this.timestamp = l;
        this.first = object;
        this.second = object2;
    }
}
