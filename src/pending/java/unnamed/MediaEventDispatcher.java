/*
 * Sends load events to every registered listener. Each notification is posted to the listener's
 * own handler through Util.postOrRun. Every dispatch builds a runnable holding this dispatcher,
 * the listener and the event data, with a final integer that tells the runnable variants apart.
 * Because the list is a CopyOnWriteArrayList, each loop walks a snapshot, so listeners added or
 * removed during dispatch do not disturb it.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final MediaSourceRef eventSource;
    public final int windowIndex;

    /**
     * The index argument is ignored: the dispatcher starts with an empty list, window index 0 and
     * no event source.
     */
    public MediaEventDispatcher(int index) {
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public MediaEventDispatcher(CopyOnWriteArrayList listeners, int msgWhat, MediaSourceRef eventSource) {
        this.listeners = listeners;
        this.windowIndex = msgWhat;
        this.eventSource = eventSource;
    }

    public long convertTime(long positionMs) {
        long durationMs = Util.toMillis(positionMs);
        // the "unset" time marker passes through unchanged
        if (durationMs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return durationMs;
    }

    public void dispatchLoadStarted(LoadEventInfo loadEventInfo) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            // Each listener gets its own runnable, so one listener's handler never runs another
            // listener's callback.
            Util.postOrRun(listenerHolder.handler, new EventRunnable(9, this, listenerHolder.listener, loadEventInfo));
        }
    }

    public void dispatchLoadCompleted(DataSpec2 dataSpec, LoadEventInfo loadEventInfo) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            // Completed passes 1 here, while canceled and upload-completed pass 0 and 2; that
            // number is the only difference between the three LoadEventRunnable dispatches.
            Util.postOrRun(listenerHolder.handler, new LoadEventRunnable(this, listenerHolder.listener, dataSpec, loadEventInfo, 1));
        }
    }

    public void dispatchLoadCanceled(DataSpec2 dataSpec, LoadEventInfo loadEventInfo) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            Util.postOrRun(listenerHolder.handler, new LoadEventRunnable(this, listenerHolder.listener, dataSpec, loadEventInfo, 0));
        }
    }

    public void dispatchLoadError(DataSpec2 dataSpec, LoadEventInfo loadEventInfo, IOException error, boolean wasCanceled) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            // The IOException and the wasCanceled flag go with the event to each listener.
            Util.postOrRun(listenerHolder.handler, new LoadErrorRunnable(this, listenerHolder.listener, dataSpec, loadEventInfo, error, wasCanceled, 0));
        }
    }

    public void dispatchUploadCompleted(DataSpec2 dataSpec, LoadEventInfo loadEventInfo) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            Util.postOrRun(listenerHolder.handler, new LoadEventRunnable(this, listenerHolder.listener, dataSpec, loadEventInfo, 2));
        }
    }
}
