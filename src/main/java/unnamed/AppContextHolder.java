package unnamed;

import android.content.Context;

/** The application's context for code that has none at hand (the app object that App.onCreate keeps in AppHolder). */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context get() {
        return AppHolder.app;
    }

    public static Context getContext() {
        return AppHolder.app;
    }
}
