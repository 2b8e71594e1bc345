package unnamed;

/** The shared workouts the app keeps while it runs: the last one opened and the next day one waiting to be done. */
public final class ShareRecordHolder {
    public static ShareRecord lastRecord;
    public static ShareRecord pendingRecord;

    private ShareRecordHolder() {
    }
}
