package unnamed

import java.util.Locale

/** The app's locale as the daily tab reads it (see AppLocale, UnitOrderLanguage). */
object AppLocaleBridge {
    val activeLocale: Locale get() = AppLocale.currentLocale

    val config: UnitOrderLanguage get() = UnitOrderLanguage.INSTANCE
}
