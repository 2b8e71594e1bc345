/*
 * Holds an optional SessionIdWrapper around a platform LogSessionId. The no-argument constructor
 * wraps null and checks that the SDK level is below 31; the static initialiser builds one such
 * instance only on those levels. On level 31 and above it reads SessionIdWrapper.unsetMarker
 * instead.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public final SessionIdWrapper session;

    static {
        if (PlatformInfo.sdkInt < 31) {
            new LogSessionHolder();
        } else {
            int i = SessionIdWrapper.unsetMarker;
        }
    }

    /**
     * Passes only below SDK 31, where no platform LogSessionId exists.
     */
    public LogSessionHolder() {
        this((SessionIdWrapper) null);
        ActionDownloadRepo.checkState(PlatformInfo.sdkInt < 31);
    }

    /**
     * LogSessionId is a platform type added in API 31.
     */
    public LogSessionHolder(LogSessionId logSessionId) {
        this(new SessionIdWrapper(logSessionId));
    }

    public LogSessionHolder(SessionIdWrapper sessionIdWrapper) {
        this.session = sessionIdWrapper;
    }
}
