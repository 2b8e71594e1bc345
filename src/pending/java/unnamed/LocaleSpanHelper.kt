/*
 * Maps a LocaleSet to an Android LocaleList, keeping the order of each entry's spec.locale, then
 * either applies it to a target's text locales or wraps it in a LocaleSpan.
 */
package unnamed

import android.os.LocaleList
import android.text.style.LocaleSpan

object LocaleSpanHelper {
    fun applyTextLocales(target: TextLocaleTarget, locales: LocaleSet) {
        val localeList = locales.map {
            it.spec.locale
        }.toTypedArray()

        // The LocaleList constructor throws IllegalArgumentException if a locale repeats.
        target.setTextLocales(LocaleList(*localeList))
    }

    fun toLocaleSpan(locales: LocaleSet): Any {
        val localeList = locales.map {
            it.spec.locale
        }.toTypedArray()

        return LocaleSpan(LocaleList(*localeList))
    }
}
