/*
 * Gates the login module's messages behind one static switch, which is off by default, so nothing
 * reaches the system log until setEnableLog(true) is called.
 */
package androidx.core.lg;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLog {

    public static final String LOGIN_TAG = "--login-log--";

    public static final LoginLog INSTANCE = new LoginLog();
    private static boolean enableLog;

    private LoginLog() {
    }

    /**
     * Debug messages are written at info level, not debug, under the same tag as errors.
     */
    public final void d(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enableLog) {
            Log.i("--login-log--", msg);
        }
    }

    public final void e(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enableLog) {
            Log.e("--login-log--", msg);
        }
    }

    public final boolean getEnableLog() {
        return enableLog;
    }

    public final void setEnableLog(boolean enableLog) {
        LoginLog.enableLog = enableLog;
    }
}
