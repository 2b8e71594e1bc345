package unnamed;

import android.app.Activity;

/** The remote-config setup at the top of a screen's content (ExitActivity): reads the app's remote settings once. */
public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    public static void initialize(Activity activity) {
        RemoteConfig.getConfig();
    }
}
