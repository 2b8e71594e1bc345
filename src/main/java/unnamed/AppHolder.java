package unnamed;

import evbevex.workoutplanner.weightloss.App;

public final class AppHolder {
    public static App app;
    /** Marks a lazy value not made yet. */
    public static final Object UNINITIALIZED = new Object();
}
