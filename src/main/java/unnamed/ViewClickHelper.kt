package unnamed

import android.view.View

/** A click action on a view, throttled as the app's other clicks (AdEventTracker.onClick). */
object ViewClickHelper {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        AdEventTracker.onClick(view) { clicked: Any? ->
            action(clicked as View)
            Unit
        }
    }
}
