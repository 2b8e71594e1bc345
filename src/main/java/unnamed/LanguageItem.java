package unnamed;

// A language the plan data is localized in (AppLocale.languages), by its code.
public final class LanguageItem {
    public final String code;

    public LanguageItem(String code) {
        this.code = code;
    }
}
