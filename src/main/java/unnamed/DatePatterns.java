package unnamed;

import android.text.format.DateFormat;

import java.util.Locale;

public final class DatePatterns {
    private DatePatterns() {
    }

    // Month and year in the order and form that the locale writes them.
    public static String monthYear(Locale locale) {
        return DateFormat.getBestDateTimePattern(locale, "MMMMyyyy");
    }
}
