package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

/** The main screen's side of an in-app update request (kind 1: the main screen asked for it), kept with the request. */
public final class AppUpdateCallback {
    public final MainActivity activity;
    public final int kind;

    public AppUpdateCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
