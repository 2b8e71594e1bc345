package base.common.core.utils.android;

import android.content.Context;

import androidx.core.content.ResConfig;

/** The application context, as the app registers it at start. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return ResConfig.INSTANCE.getApp();
    }
}
