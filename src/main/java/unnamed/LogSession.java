package unnamed;

// The plan-start log of this run: the entry waiting to be logged and the last one logged.
public final class LogSession {
    public static PendingLogEntry pendingEntry;
    public static PendingLogEntry lastEntry;

    private LogSession() {
    }
}
