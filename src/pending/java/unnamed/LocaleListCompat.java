/*
 * Wraps a platform LocaleList and builds one from comma-separated language tags, returning the
 * shared empty instance for null or empty input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    // Shared empty instance.
    public static final LocaleListCompat b;

    public final LocaleListWrapper a;

    static {
        b = new LocaleListCompat(new LocaleListWrapper(new LocaleList(new Locale[0])));
    }

    public LocaleListCompat(LocaleListWrapper a) {
        this.a = a;
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags != null) {
            if (!tags.isEmpty()) {
                // Limit -1 keeps trailing empty parts, so "en,fr," gives three entries; LocaleList
                // rejects duplicate locales with IllegalArgumentException, so input such as
                // "en,en" throws.
                String[] parts = tags.split(",", -1);
                Locale[] locales = new Locale[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    int ignored = LocaleApiHelper.value;
                    locales[i] = Locale.forLanguageTag(parts[i]);
                }
                return new LocaleListCompat(new LocaleListWrapper(new LocaleList(locales)));
            }
        }
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.a.equals(((LocaleListCompat) obj).a);
    }

    @Override
    public final int hashCode() {
        // Hash and text come straight from the wrapped LocaleList.
        return this.a.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.localeList.toString();
    }
}
