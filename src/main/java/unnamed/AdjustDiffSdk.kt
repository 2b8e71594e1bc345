package unnamed

import android.app.Application

/**
 * The host app's hook into the difficulty screens: they log their analytics events only while a listener is set.
 * No file of the app sets one, so it stays null.
 */
object AdjustDiffSdk {
    class Listener(@JvmField val app: Application)

    @JvmField
    var listener: Listener? = null
}
