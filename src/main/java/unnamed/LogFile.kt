package unnamed

import android.content.Context
import android.util.Log

/** The app's diagnostic log lines (written to android.util.Log here, as LogEvent does). */
object LogFile {
    private const val TAG = "LogFile"

    @JvmStatic
    fun write(context: Context, first: Boolean, second: Boolean, message: String) {
        Log.i(TAG, message)
    }
}
