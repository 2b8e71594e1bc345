package unnamed;

import java.util.Locale;

/** The app's locale under other names; see {@link AppLocale}. */
public final class LocaleInfo {
    public static Locale defaultLocale = AppLocale.defaultLocale;
    public static Locale locale = AppLocale.locale;
    public static Locale current = AppLocale.current;
    public static Locale currentLocale = AppLocale.currentLocale;
    /** The language that puts the weight unit first (DailyOverviewFragment's weight card). */
    public static final UnitOrderLanguage unitFirstLanguage = UnitOrderLanguage.INSTANCE;

    private LocaleInfo() {
    }
}
