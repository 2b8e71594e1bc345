package unnamed

import android.app.Activity
import android.view.View

/**
 * The plan list's native ad (item type 3) through the ad stand-in: ads are not served, so preparing loads
 * nothing and there is no ad view to show.
 */
class NativeAdManager {
    var adView: View? = null
    var adShown = false

    fun prepare(activity: Activity) {
        adView = null
        adShown = false
    }

    companion object {
        @JvmField
        val instance: Lazy<NativeAdManager> = lazy { NativeAdManager() }
    }
}
