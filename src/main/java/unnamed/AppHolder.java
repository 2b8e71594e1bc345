package unnamed;

import evbevex.workoutplanner.weightloss.App;

public final class AppHolder {
    public static App app;
}
