package unnamed;

import java.util.Locale;

/**
 * The language whose texts put the weight unit before the number (the daily tab's weight card compares the shown
 * language with it: DailyFragment through AppLocaleBridge.config.initialLocale, DailyOverviewFragment through
 * LocaleInfo.unitFirstLanguage.locale). No translations ship, so it is no language: the texts put the number first.
 */
public final class UnitOrderLanguage {
    public static final UnitOrderLanguage INSTANCE = new UnitOrderLanguage();
    public final Locale locale = Locale.ROOT;
    public final Locale initialLocale = locale;

    private UnitOrderLanguage() {
    }
}
