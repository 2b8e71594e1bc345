package androidx.appcompat.ui.base.utils

import android.util.Log

/** The breadcrumbs (screen lifecycle steps) kept for crash reports; no crash service runs here, so they go to the log. */
class CrashlyticsUtils private constructor() {
    fun log(message: String) {
        Log.i("Crashlytics", message)
    }

    companion object {
        private val instance = CrashlyticsUtils()

        @JvmStatic
        fun getInstance(): CrashlyticsUtils = instance
    }
}
