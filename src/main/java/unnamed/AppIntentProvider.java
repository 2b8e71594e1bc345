package unnamed;

import android.content.Context;
import android.content.Intent;

/** Intents to the app's entry screens: the splash screen (the launcher's) and the main screen. */
public final class AppIntentProvider {
    private static final AppIntentProvider INSTANCE = new AppIntentProvider();

    public static AppIntentProvider getInstance() {
        return INSTANCE;
    }

    public Intent getSplashIntent(Context context) {
        return new Intent().setClassName(context, "evbevex.workoutplanner.weightloss.feature.main.SplashActivity");
    }

    public Intent getMainIntent(Context context) {
        return new Intent().setClassName(context, "evbevex.workoutplanner.weightloss.feature.main.MainActivity");
    }
}
