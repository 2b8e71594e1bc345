package app.core.base.support.locale;

import android.content.Context;
import android.content.res.Configuration;

import unnamed.AppLocale;

/** Gives the activities the language the user chose in the app (AppLocale), else the system's. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static Context wrap(Context context) {
        if (!AppLocale.overridden || AppLocale.locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(AppLocale.locale);
        return context.createConfigurationContext(config);
    }
}
