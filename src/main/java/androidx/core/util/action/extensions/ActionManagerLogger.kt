/*
 * Each helper checks ResConfig.INSTANCE.enableLog on every call, so changing the flag at runtime
 * affects later messages.
 */
package androidx.core.util.action.extensions

import android.util.Log
import androidx.core.content.ResConfig

// Log helpers that only write when logging is enabled in ResConfig
private const val TAG = "ActionManager"

fun logd(message: String) {
    if (ResConfig.INSTANCE.enableLog) Log.d(TAG, message)
}

/**
 * A null throwable logs only the message.
 */
fun loge(message: String, throwable: Throwable? = null) {
    if (ResConfig.INSTANCE.enableLog) Log.e(TAG, message, throwable)
}

fun logi(message: String) {
    if (ResConfig.INSTANCE.enableLog) Log.i(TAG, message)
}

fun logw(message: String) {
    if (ResConfig.INSTANCE.enableLog) Log.w(TAG, message)
}
