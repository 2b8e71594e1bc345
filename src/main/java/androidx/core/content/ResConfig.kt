/*
 * Sets up the ResConfig singleton for an app: stores it, sets a default domain that the optional
 * block may override, rejects an empty domain or mapping name, then sets use720Video from device
 * checks.
 */
package androidx.core.content

import android.app.Application
import android.util.Log
import androidx.core.content.util.use720Video

private const val DEFAULT_DOMAIN = "resource.leap.app"

internal var use720Video = false

@Synchronized
fun Application.initActionRes(block: (ResConfig.() -> Unit)? = null) {
    val config = ResConfig.INSTANCE
    config.app = this
    ResConfig.setActionDownloadDomain(DEFAULT_DOMAIN)

    block?.invoke(config)

    val domain = config.actionDownloadDomain
    val mappingName = ResConfig.getActionDownloadMappingFileName()
    if (domain.isEmpty() || mappingName.isEmpty()) throw RuntimeException("请设置正确的domain和mappingName")
    if (use720Video()) use720Video = true
    if (config.enableLog) {
        Log.i("ActionResource", "use720Video = $use720Video")
    }
}
