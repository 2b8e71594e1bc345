/*
 * Immutable record of a label, a timestamp and an enabled flag, all set once in the constructor.
 */
package unnamed;

public final class TimedFlag {
    public final boolean enabled;
    public final long timestamp;
    public final String label;

    public TimedFlag(String label, long timestamp, boolean enabled) {
        super();
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.label = label;
    }
}
