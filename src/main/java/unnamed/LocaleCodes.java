package unnamed;

import java.util.Locale;

// A locale's code as the localized plan data names it: language, or language_COUNTRY.
public final class LocaleCodes {

    private LocaleCodes() {
    }

    public static String codeOf(Locale locale) {
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }
}
