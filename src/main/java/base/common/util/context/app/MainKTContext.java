package base.common.util.context.app;

import android.content.Context;

import unnamed.AppHolder;

public final class MainKTContext {

    private MainKTContext() {
    }

    public static Context getApplicationContext() {
        return AppHolder.app.getApplicationContext();
    }
}
