package unnamed;

import android.content.Context;

/**
 * The app's one-time initializer that the splash runs from attachBaseContext (once: it checks {@link #instance}):
 * keeps the application context and the options it was given.
 */
public final class AppInitializer {
    public static AppInitializer instance;

    public final Context context;
    public final InitOptions options;

    private AppInitializer(Context context, InitOptions options) {
        this.context = context;
        this.options = options;
    }

    public static synchronized void init(Context context, InitOptions options) {
        if (instance == null) {
            instance = new AppInitializer(context.getApplicationContext(), options);
        }
    }
}
