/*
 * Immutable value for one logged event: a timestamp, a type string, application and device parts,
 * and optional log and rollouts parts. equals, hashCode and toString cover all six fields. log and
 * rollouts are handled null-safely, while type, app and device are dereferenced directly and so
 * must be non-null. toBuilder copies the fields back into an EventBuilder for editing.
 */
package unnamed;

public final class EngineSessionState extends LogEvent2 {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public EngineSessionState(long j, String str, EventApplication eventApplication, EventDevice eventDevice, EventLog eventLog, EventRollouts eventRollouts) {
        this.timestamp = j;
        this.type = str;
        this.app = eventApplication;
        this.device = eventDevice;
        this.log = eventLog;
        this.rollouts = eventRollouts;
    }

    /**
     * Returns a new builder whose fields are assigned one by one, so changing the builder never
     * alters this event's final fields.
     */
    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.setBits = (byte) 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEvent2) {
            EngineSessionState engineSessionState = (EngineSessionState) ((LogEvent2) obj);
            // Timestamps must match exactly; type, app and device are compared with their own
            // equals.
            if (this.timestamp == engineSessionState.timestamp && this.type.equals(engineSessionState.type) && this.app.equals(engineSessionState.app) && this.device.equals(engineSessionState.device)) {
                EventLog otherLog = engineSessionState.log;
                EventLog thisLog = this.log;
                // Two logs are equal when both are null or when this log's equals accepts the
                // other; rollouts below follow the same rule.
                if (thisLog != null ? thisLog.equals(otherLog) : otherLog == null) {
                    EventRollouts otherRollouts = engineSessionState.rollouts;
                    EventRollouts thisRollouts = this.rollouts;
                    if (thisRollouts == null) {
                        if (otherRollouts == null) {
                            return true;
                        }
                    } else if (thisRollouts.equals(otherRollouts)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        int hashCode = this.type.hashCode();
        int hashCode2 = this.app.hashCode();
        int hashCode3 = this.device.hashCode();
        EventLog eventLog = this.log;
        int hashCode4 = eventLog == null ? 0 : eventLog.hashCode();
        EventRollouts eventRollouts = this.rollouts;
        // Folds the 64-bit timestamp to 32 bits by XOR of its halves, XORs that with 1000003, then
        // for each field in order multiplies by 1000003 and XORs in that field's hash, with 0 for
        // a null log or rollouts. Overflow wraps. Example: timestamp 0 starts the chain at
        // 1000003.
        return ((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ (eventRollouts != null ? eventRollouts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the output "Event"; null parts print as "null".
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}
