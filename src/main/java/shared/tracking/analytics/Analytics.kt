package shared.tracking.analytics

import android.content.Context
import unnamed.Analytics2

/** The app's event log as the daily pages call it (hands on to Analytics2). */
object Analytics {
    @JvmStatic
    fun logEvent(context: Context?, event: String, value: String) {
        Analytics2.logEvent(context, event, value)
    }
}
