package unnamed;

import java.util.Locale;

/** A language that the app offers: its locale tag (LocaleUtil.toTag) and its name in that language. */
public final class LocaleEntry {
    public final String tag;
    public final String name;

    public LocaleEntry(Locale locale) {
        this.tag = LocaleUtil.toTag(locale);
        this.name = locale.getDisplayName(locale);
    }
}
