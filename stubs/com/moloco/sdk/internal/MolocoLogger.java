// Stand-in for the Moloco ad SDK's com.moloco.sdk.internal.MolocoLogger (moloco-sdk is not served): only the
// member that the app's merged classes call, written from its calls.
package com.moloco.sdk.internal;

import android.util.Log;

public final class MolocoLogger {
    private MolocoLogger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
