package unnamed

import android.content.Context
import com.chibatching.kotpref.ContextProvider
import com.chibatching.kotpref.KotprefModel

/** Permission prompts already shown (kotpref "permission_sp"): the notification permission asked from the daily tab. */
object PermissionPrefs : KotprefModel(object : ContextProvider {
    override fun getApplicationContext(): Context = AppHolder.app
}) {
    override val kotprefName: String = "permission_sp"

    var notificationPermissionRequested by booleanPref(false, "notification_permission_requested")
}
