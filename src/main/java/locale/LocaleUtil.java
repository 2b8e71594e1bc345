package locale;

import android.content.Context;

/** The app's language as the explore data compares it: language_COUNTRY ("zh_CN"), or the language alone. */
public final class LocaleUtil {
    public static final LocaleUtil INSTANCE = new LocaleUtil();

    private LocaleUtil() {
    }

    public String getLanguage(Context context) {
        return unnamed.LocaleUtil.toCode(context.getResources().getConfiguration().getLocales().get(0));
    }
}
