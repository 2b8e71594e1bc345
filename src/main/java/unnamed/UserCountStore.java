package unnamed;

/**
 * The latest user count that the workout-count server sent. That server can't be reached here, so none is ever
 * received and the readers take their no-count branches.
 */
public final class UserCountStore {
    public static UserCountResult latest;

    private UserCountStore() {
    }

    public static UserCountResult getLatest() {
        return latest;
    }
}
