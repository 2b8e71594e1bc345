package unnamed

import java.util.Locale

/** The app's locale under the water history's name (see AppLocale). */
object LocaleManager {
    @JvmStatic
    val appLocale: Locale get() = AppLocale.currentLocale
}
