package unnamed

import android.content.res.Resources

/** The dark-mode test that the difficulty screens hand to SystemBarStyle.auto: the configuration's night bit. */
object DarkModeDetector {
    @JvmField
    val DARK: (Resources) -> Boolean = SystemBarDefaults.DEFAULT
}
