package unnamed;

import android.content.Context;

/**
 * The end of BackgroundTask 0's Google Fit height read: of the local height and Fit's (empty when Fit is not there
 * or the read failed) the newer is handed to the callback.
 */
public final class FitResultHandler {
    public final FitHeightData local;
    public final Context context;
    public final FitDataCallback callback;
    public final int kind;
    public final boolean force;

    public FitResultHandler(FitHeightData local, Context context, FitDataCallback callback, int kind, boolean force) {
        this.local = local;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
        this.force = force;
    }

    public void onResult(FitHeightData fit) {
        boolean fitNewer = fit != null && fit.height > 0 && (force || fit.updateTime > local.updateTime);
        callback.onData(local, fitNewer ? fit : local);
    }
}
