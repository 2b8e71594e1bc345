package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Sets up a screen's ads (ReplaceExerciseActivity). Ads go through stand-ins that answer "no fill", so nothing is
 * shown.
 */
public final class AdDisplayHelper {
    private AdDisplayHelper() {
    }

    public static void setup(Activity activity, LifecycleOwner owner) {
    }
}
