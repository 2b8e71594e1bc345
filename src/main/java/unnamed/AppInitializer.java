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

    /** The splash's first-run steps (CoroutineTask): the basic one makes sure the initializer ran. */
    public static void initBasic(android.app.Activity activity) {
        init(activity.getApplicationContext(), new InitOptions());
    }

    /** The first-run data and user steps: what they prepare is in no file; they run after the basic step. */
    public static void initData(android.app.Activity activity) {
        initBasic(activity);
    }

    public static void initUser(android.app.Activity activity) {
        initBasic(activity);
    }

    public static synchronized void init(Context context, InitOptions options) {
        if (instance == null) {
            instance = new AppInitializer(context.getApplicationContext(), options);
        }
    }
}
