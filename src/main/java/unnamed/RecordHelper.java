package unnamed;

/** The recent-workout record's plan fields: a plan workout's level index (CollectorHandle's id layout). */
public final class RecordHelper {
    public static final RecordConfig config = new RecordConfig();

    private RecordHelper() {
    }

    public static int levelIndex(long workoutId) {
        return CollectorHandle.toLevel(workoutId);
    }
}
