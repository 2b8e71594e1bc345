package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

/** The splash ad's listener: when the ad is done (closed, failed, no fill) the splash's step runs. */
public final class ListenerWrapper implements Runnable {
    public final Runnable onFinished;
    public final SplashActivity activity;

    public ListenerWrapper(Runnable onFinished, SplashActivity activity) {
        this.onFinished = onFinished;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            onFinished.run();
        }
    }
}
