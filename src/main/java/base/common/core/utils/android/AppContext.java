package base.common.core.utils.android;

import android.content.Context;

import androidx.core.content.ResConfig;

/** The application context, as the app registers it at start. */
public final class AppContext {
    /** The holder's instance, as the music switch reads it (instance.getContext()). */
    public static final AppContext instance = new AppContext();

    private AppContext() {
    }

    public Context getContext() {
        return get();
    }

    public static Context get() {
        return ResConfig.INSTANCE.getApp();
    }
}
