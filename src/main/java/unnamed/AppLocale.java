package unnamed;

import java.util.Locale;

/** The locale that the app shows its texts in: the device's, unless a language was chosen ({@link #overridden}). */
public final class AppLocale {
    public static boolean overridden;
    public static Locale defaultLocale = Locale.getDefault();
    public static Locale locale = defaultLocale;
    public static Locale current = defaultLocale;
    public static Locale currentLocale = defaultLocale;

    private AppLocale() {
    }
}
