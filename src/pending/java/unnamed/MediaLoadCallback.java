/*
 * Callbacks for the three outcomes of a media load. Only the error callback returns a value: the
 * action to take given the error and its count.
 */
package unnamed;

import java.io.IOException;

public interface MediaLoadCallback {
    void onLoadCanceled(LoadEventInfo loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(LoadEventInfo loadEventInfo, long elapsedRealtimeMs, long loadDurationMs);

    LoadErrorAction onLoadError(LoadEventInfo loadEventInfo, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
