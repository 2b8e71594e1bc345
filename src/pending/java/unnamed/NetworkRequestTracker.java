/*
 * Records timestamped event traces per control key; logEvent also files them per source within the
 * key. Traces sit in a weak map while the key's state is 0 and in the strong pending map while its
 * state is 1. release takes a key's bucket out of the weak map and, only on success, moves it into
 * the pending map. Timestamps are elapsed realtime shifted by baseTimeMs and offsetMs, and both
 * maps are changed only under the instance lock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class NetworkRequestTracker implements RequestListener {
    public long baseTimeMs;
    public EventListener listenerSet;
    public long offsetMs;
    public volatile HashMap pendingMap = new HashMap();
    public final TaskRunnable messageSender;
    public final EventQueue throttle;
    public final WeakHashMap weakMap;
    public final MainHandler wxHandler;

    public NetworkRequestTracker() {
        MainHandler messageQueueThrottle = new MainHandler(AppHandlers.mainHandler, 15000);
        this.wxHandler = messageQueueThrottle;
        this.messageSender = new TaskRunnable(this, 24);
        this.throttle = new EventQueue(6);
        this.listenerSet = new EventListener();
        this.weakMap = new WeakHashMap();
    }

    @Override // unnamed.RequestListener
    public final void logEvent(EventSource param, int what, int arg1, int arg2, String extra, String extraWhat) {{
            // The trace is built before the state check and outside the lock, so its time is that
            // of the call. With baseTimeMs 1000, offsetMs 50 and elapsed 4000, the time is 3050.
            EventTrace trace = new EventTrace(what, arg1, arg2, SystemClock.elapsedRealtime() - this.baseTimeMs + this.offsetMs, extra, extraWhat);
            // State 2 drops the event without taking the lock.
            if (param.key.state == 2) {
                return;
            }
            synchronized (this) {
                Map bucketMap = this.weakMap;
                ControlKey controlKey = param.key;

                // state 0 keeps events weakly, state 1 keeps them pending, others are dropped
                int controlKeyVal = controlKey.state;
                if (controlKeyVal != 0) {
                    if (controlKeyVal != 1) {
                        return;
                    }
                    bucketMap = this.pendingMap;
                }

                // A bucket is created the first time a key is seen, so later events for that key
                // add to the same bucket.
                KeyEventBucket tracker = (KeyEventBucket) bucketMap.get(controlKey);
                if (tracker == null) {
                    tracker = new KeyEventBucket();
                    bucketMap.put(controlKey, tracker);
                }

                // Inside the key's bucket, events are further split by the source passed in.
                SourceEventBucket perController = (SourceEventBucket) tracker.sourceEvents.get(param);
                if (perController == null) {
                    SourceEventBucket created = new SourceEventBucket();
                    tracker.sourceEvents.put(param, created);
                    perController = created;
                }

                perController.events.add(trace);
            }
        }
    }

    @Override // unnamed.RequestListener
    public final void logSimpleEvent(ControlKey param, int what, int arg1, int arg2, String extra) {{
            EventTrace trace = new EventTrace(what, arg1, arg2, SystemClock.elapsedRealtime() - this.baseTimeMs + this.offsetMs, extra, null);
            if (param.state == 2) {
                return;
            }
            synchronized (this) {
                Map bucketMap = this.weakMap;
                ControlKey controlKey = param;

                int controlKeyVal = controlKey.state;
                if (controlKeyVal != 0) {
                    if (controlKeyVal != 1) {
                        return;
                    }
                    bucketMap = this.pendingMap;
                }

                KeyEventBucket tracker = (KeyEventBucket) bucketMap.get(controlKey);
                if (tracker == null) {
                    tracker = new KeyEventBucket();
                    bucketMap.put(controlKey, tracker);
                }

                // Unlike logEvent, simple events go straight into the key bucket's own list rather
                // than into a per-source bucket.
                tracker.events.add(trace);
            }
        }
    }



    @Override // unnamed.RequestListener
    public final void release(ControlKey controlKey, boolean success, PendingAction finishLatch) {
        synchronized (this) {
            // The latch runs under the same lock before the move, so no event can be added between
            // its run and the transfer.
            finishLatch.run();
            KeyEventBucket tracker = (KeyEventBucket) this.weakMap.remove(controlKey);
            // On failure the bucket is just dropped from the weak map. On success it replaces any
            // pending entry for the same key.
            if (success && tracker != null) {
                this.pendingMap.put(controlKey, tracker);
            }
        }
    }
}
