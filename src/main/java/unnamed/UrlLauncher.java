package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/** Merged statics; the language choice of the language screen: the offered languages, the chosen index (-1: the device's). */
public final class UrlLauncher {
    public static final ArrayList<LocaleEntry> supportLocales = AppLocale.supportedLocales;
    private static final String PREFS = "app_language";
    private static final String KEY_INDEX = "language_index";

    private UrlLauncher() {
    }

    public static int getLanguageIndex(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_INDEX, -1);
    }

    /** Stores the chosen position and shows the app in that language from the next screen on. */
    public static void saveLanguage(Context context, int index) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_INDEX, index).apply();
        if (index < 0 || index >= supportLocales.size()) {
            AppLocale.overridden = false;
            AppLocale.locale = AppLocale.current = AppLocale.currentLocale = AppLocale.defaultLocale;
            return;
        }
        Locale chosen = Locale.forLanguageTag(supportLocales.get(index).tag.replace('_', '-'));
        AppLocale.overridden = true;
        AppLocale.locale = AppLocale.current = AppLocale.currentLocale = chosen;
    }

    /** A workout's title as the instruction and preview screens show it at a level (the level shows apart: the name). */
    public static String formatTitle(int level, android.content.Context context, String name) {
        return name;
    }

    public static String formatWithLevel(int level, android.content.Context context, String name) {
        return formatTitle(level, context, name);
    }
}
