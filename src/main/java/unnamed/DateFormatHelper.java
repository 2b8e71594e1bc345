package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatHelper {
    private DateFormatHelper() {
    }

    // A date in the app's language.
    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, AppLocale.locale).format(date);
    }
}
