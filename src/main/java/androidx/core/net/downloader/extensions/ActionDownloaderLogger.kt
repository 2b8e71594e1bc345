/*
 * Wraps Android logging under one tag. Each message is written at debug, info, warn or error level
 * only while ResConfig.INSTANCE.enableLog is true at the time of the call.
 */
@file:JvmName("ActionDownloaderLogger")

package androidx.core.net.downloader.extensions

import android.util.Log
import androidx.core.content.ResConfig

private const val TAG = "ActionDownloader"

fun logd(message: String) {
    if (ResConfig.INSTANCE.enableLog) {
        Log.d(TAG, message)
    }
}

fun logi(message: String) {
    if (ResConfig.INSTANCE.enableLog) {
        Log.i(TAG, message)
    }
}

fun logw(message: String) {
    if (ResConfig.INSTANCE.enableLog) {
        Log.w(TAG, message)
    }
}

fun loge(message: String, throwable: Throwable? = null) {
    if (ResConfig.INSTANCE.enableLog) {
        Log.e(TAG, message, throwable)
    }
}
