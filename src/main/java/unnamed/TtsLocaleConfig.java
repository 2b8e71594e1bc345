/*
 * Holds static text-to-speech settings and turns the active locale into a language code. getLocale
 * prefers AppLocale.locale while AppLocale.overridden is set, and otherwise returns the locale
 * captured at class load. getLocaleCode maps that locale, with special cases for Chinese and
 * Indonesian.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class TtsLocaleConfig
{
    public static String domain = "";
    public static TtsProvider provider;
    public static final HashMap cache;
    public static final boolean isDebug;
    public static final Locale defaultLocale;

    static {
        new HashMap<>();
        cache = new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        isDebug = true;
        // Captured once at class initialization; later changes to AppLocale.locale reach getLocale
        // only through the overridden branch.
        defaultLocale = AppLocale.locale;
        new LinkedHashMap<>();
    }

    public static final String getDomain() {
        // An empty domain counts as unconfigured: the problem is reported and null is returned, so
        // callers must handle null.
        if (TtsLocaleConfig.domain.length() != 0) {
            return TtsLocaleConfig.domain;
        }
        ErrorReporter.report("Please config valid tts2 domain!");
        return null;
    }

    public static String getLocaleCode() {
        final String k = LocaleUtil.toCode(getLocale());
        // Example: for zh-Hant-TW, k is not zh_CN and the tag lacks zh-Hans, giving zh_TW;
        // zh-Hans-SG starts with zh-Hans and gives zh_CN.
        if (ToolkitUtils.equalsNullable(getLocale().getLanguage(), "zh")) {
            final String languageTag = getLocale().toLanguageTag();
            if (!k.equals("zh_CN")) {
                // anything not tagged as Simplified Chinese falls back to Traditional
                if (!StringUtils2.startsWith(languageTag, "zh-Hans", false)) {
                    return "zh_TW";
                }
            }
            return "zh_CN";
        } else {
            // Both in and id are Indonesian language codes, and both map to in_ID.
            if (!ToolkitUtils.equalsNullable(getLocale().getLanguage(), "in") && !ToolkitUtils.equalsNullable(getLocale().getLanguage(), "id")) {
                ToolkitUtils.equalsNullable(getLocale().getLanguage(), "pt");
                // Any other code passes through only if AdGlobalState.isSupported accepts it; an
                // unsupported one becomes en.
                return !AdGlobalState.isSupported(k) ? "en" : k;
            }
            return "in_ID";
        }
    }

    public static final Locale getLocale() {
        if (AppLocale.overridden) {
            return AppLocale.locale;
        }
        return TtsLocaleConfig.defaultLocale;
    }
}
