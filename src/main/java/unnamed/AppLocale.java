package unnamed;

import java.util.ArrayList;
import java.util.Locale;

/** The locale that the app shows its texts in: the device's, unless a language was chosen ({@link #overridden}). */
public final class AppLocale {
    public static boolean overridden;
    public static Locale defaultLocale = Locale.getDefault();
    public static Locale locale = defaultLocale;
    public static Locale current = defaultLocale;
    public static Locale currentLocale = defaultLocale;
    /** The languages that the app offers besides the device's (no list of them ships with the app). */
    public static final ArrayList<LocaleEntry> supportedLocales = new ArrayList<>();
    /** The languages the plan data is localized in (none ships). */
    public static final ArrayList<LanguageItem> languages = new ArrayList<>();

    /** The exercise picker's A-Z index is made for names in English (ActionSelectViewModel.searchActions). */
    public static final Supported supported = new Supported();

    public static final class Supported {
        public final Locale indexLocale = Locale.ENGLISH;
    }

    /**
     * The languages of the plan's day-list rows (PlanInstructionAdapter): "Day N" centred, the number over or under
     * its label, the number with a suffix. See DayLabelLanguage.
     */
    public static final DayLabelLanguage DAY_FORMAT_MAIN = new DayLabelLanguage(Locale.ENGLISH);
    public static final DayLabelLanguage DAY_FORMAT_ALT = new DayLabelLanguage(Locale.ROOT);
    public static final DayLabelLanguage TOP_LAYOUT_MAIN = new DayLabelLanguage(Locale.ROOT);
    public static final DayLabelLanguage TOP_LAYOUT_ALT = new DayLabelLanguage(Locale.ROOT);
    public static final DayLabelLanguage DAY_SUFFIX = new DayLabelLanguage(Locale.ROOT);

    private AppLocale() {
    }
}
