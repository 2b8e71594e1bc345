/*
 * Runs one deferred job picked by an integer kind, so a single Runnable class can be posted to a
 * handler or executor for many different payload types. The constructor fixes both the kind and
 * the payload, and run() casts the payload to the type its kind expects. A mismatched pair fails
 * with a ClassCastException at run time, and an unlisted kind falls to the repeating callback
 * queue. Several kinds are countdown ticks that step 200 ms per run. Others flush state that other
 * threads fill: snapshots, pending network events and metrics.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.inmobi.media.W2;
import com.inmobi.media.e5;
import com.inmobi.media.p2;
import com.inmobi.media.r6;
import com.inmobi.media.v9;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of several deferred tasks on the payload, selected by kind.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). It must match the runtime type of payload, because each branch
     * casts without checking.
     */
    public final int kind;
    /**
     * Shared, not owned: the branches change fields on this object, such as counters and lists, in
     * place.
     */
    public final Object payload;

    /**
     * The object comes first and the kind second, so callers must keep this argument order.
     */
    public TaskRunnable(final Object obj, final int argument) {
        this.kind = argument;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                final Releasable releasable = (Releasable) this.payload;
                // The finally block makes release() run even when execute() throws; the exception
                // still propagates after the release.
                try {
                    releasable.execute();
                } finally {
                    releasable.release();
                }
            }
            case 1 -> {
                final Refresher refresher = (Refresher) this.payload;
                refresher.refresh();
            }
            case 2 -> {
                final Poller poller = (Poller) this.payload;
                poller.poll();
            }
            case 3 -> {
                final PendingSnapshot pendingSnapshot = (PendingSnapshot) this.payload;
                Map changedSnapshot = null;
                ((AtomicReference) pendingSnapshot.dirty).set(null);
                synchronized (pendingSnapshot) {
                    if (((AtomicMarkableReference) pendingSnapshot.snapshot).isMarked()) {
                        final SnapshotState snapshotState = (SnapshotState) ((AtomicMarkableReference) pendingSnapshot.snapshot).getReference();
                        synchronized (snapshotState) {
                            // Copies the entries under the state's own lock, so the listener gets
                            // a fixed, unmodifiable view that later writes cannot change.
                            changedSnapshot = Collections.unmodifiableMap(new HashMap(snapshotState.entries));
                        }
                        AtomicMarkableReference markedReference = (AtomicMarkableReference) pendingSnapshot.snapshot;
                        // Clears the mark and keeps the same reference, so a second run with no
                        // new mark delivers nothing.
                        markedReference.set(markedReference.getReference(), false);
                    }
                }
                // Delivery happens outside both locks, so a listener that re-enters
                // pendingSnapshot cannot deadlock on them.
                if (changedSnapshot != null) {
                    DeliveryTarget deliveryTarget = (DeliveryTarget) pendingSnapshot.dispatch;
                    ((ResultSink) deliveryTarget.listener).deliver((String) deliveryTarget.key, changedSnapshot, pendingSnapshot.tag);
                    return;
                }
            }
            case 4 -> {
                final W2 w2 = (W2) this.payload;
                W2.a(w2);
            }
            case 5 -> {
                final LoadRequest loadRequest = (LoadRequest) this.payload;
                // A request that is already loaded is skipped, so running it again has no effect.
                if (loadRequest.loaded) {
                    return;
                }
                final ResultBox resultBox = new ResultBox();
                final AdScreen adScreen = loadRequest.context;
                final TypedHolder holder = adScreen.holder;
                final HostManager parentFragmentManager = adScreen.host.fragmentManager;
                final SupportFragment fragment = adScreen.fragment;
                // This call's only effect is to throw a NullPointerException early when the holder
                // is null, before attach is reached.
                holder.getClass();
                holder.attach(parentFragmentManager, new ShowTask(holder, 0, parentFragmentManager, fragment, resultBox, 11));
            }
            case 6 -> {
                final DebugViewModel debugViewModel = (DebugViewModel) this.payload;
                ((CallbackRegistry) debugViewModel.callbacks).register(new DelegatingCallback(debugViewModel, 12));
            }
            case 7 -> {
                final InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.payload;
                // Phase 0 ends at once. Phase 1 counts down 200 ms per run. Any other phase
                // reschedules without counting down until timeLeft is no longer positive. Example:
                // phase 1 with timeLeft 400 gives 200 and reschedules, then 0 and times out.
                int phase = interstitialPresenter.phase;
                if (phase != 0) {
                    if (phase == 1) {
                        interstitialPresenter.timeLeft -= 200L;
                    }
                    if (interstitialPresenter.timeLeft > 0L) {
                        interstitialPresenter.scheduleTick();
                        return;
                    }
                }
                interstitialPresenter.onTimeout();
            }
            case 8 -> {
                final WebView webView = ((WebViewHolder) this.payload).webView;
                if (webView == null) {
                    return;
                }
                // Errors from destroy() are logged, not rethrown, so a failing WebView does not
                // break the thread running this task.
                try {
                    webView.destroy();
                } catch (Throwable th) {
                    WebViewHolder.logError(th);
                }
            }
            case 9 -> {
                final ListenerHolder listenerHolder = (ListenerHolder) this.payload;
                NativeListener nativeListener = listenerHolder.listener;
                if (nativeListener == null) {
                    return;
                }
                nativeListener.stop(true);
                // Clearing the listener after stopping it makes a repeated run return early
                // instead of stopping it twice.
                listenerHolder.listener = null;
            }
            case 10 -> {
                final ViewUpdate viewUpdate = (ViewUpdate) this.payload;
                ContainerView container = viewUpdate.container;
                View target = viewUpdate.child;
                View[] arrayOfTarget = new View[]{target};
                // Visibility 0 is View.VISIBLE; the child is shown only while its container is
                // itself visible.
                if (container.getVisibility() == 0) {
                    container.applyVisibility(0, arrayOfTarget);
                }
            }
            case 11 -> {
                final e5 inmobiTask = (e5) this.payload;
                e5.a(inmobiTask);
            }
            case 12 -> {
                final PresenterHolder presenterHolder = (PresenterHolder) this.payload;
                TaggedWrapper viewProtocol = presenterHolder.protocol;
                // Seeks to the remaining seconds before decrementing. Example: 400 seeks to 0.4
                // and sets 200, then 0.2 and sets 0, then 0.0 and finishes. Finishing therefore
                // takes one extra run after remaining reaches zero.
                viewProtocol.seekTo(presenterHolder.remaining / 1000.0);
                long remaining = presenterHolder.remaining;
                if (remaining > 0L) {
                    presenterHolder.remaining = remaining - 200L;
                    return;
                }
                presenterHolder.timer.stop();
                presenterHolder.dispatcher.dispatch(presenterHolder.target);
                viewProtocol.resume();
                ((InterstitialController) viewProtocol.target).finished = true;
            }
            case 13 -> {
                DebugViewModel adStatus = (DebugViewModel) this.payload;
                // Tracks the model with a null host state, unlike kind 14, which passes the
                // visibility check's host state.
                AdEventTracker.track(adStatus, null);
            }
            case 14 -> {
                final VisibilityCheck visibilityCheck = (VisibilityCheck) this.payload;
                // Elapsed seconds since the check began. Example: 3500 ms since startTimeMs gives
                // 3.5.
                float duration = (SystemClock.elapsedRealtime() - visibilityCheck.startTimeMs) / 1000.0F;
                double viewVisibility;
                Context context = null;
                View adView;
                Reference viewRef = (WeakReference) visibilityCheck.viewRef;
                // A cleared weak reference or a missing view counts as visibility 0 and leaves
                // context null. That sends the work to the else branch, which only resets
                // scheduled items.
                if (viewRef != null && (adView = (View) viewRef.get()) != null) {
                    viewVisibility = ViewScale.scaleOf(adView);
                    context = adView.getContext();
                } else {
                    viewVisibility = 0.0;
                }

                DebugViewModel scheduledModel = (DebugViewModel) visibilityCheck.otherModel;
                DebugViewModel timedModel = (DebugViewModel) visibilityCheck.model;
                List list1 = (List) timedModel.items;
                List list2 = (List) scheduledModel.items;
                // When both lists are empty nothing is tracked and no items change.
                if (!list1.isEmpty() || !list2.isEmpty()) {
                    if (context != null) {
                        // Completed entries are collected on a copy of the timed model, and only
                        // that copy is passed to the tracker.
                        DebugViewModel progress = timedModel.copy();
                        List completed = (List) progress.items;

                        // Timed entries are sorted so the earliest due one is last.
                        while (true) {
                            if (list1.isEmpty()) {
                                break;
                            }
                            int lastIndex = list1.size() - 1;
                            // Stops at the first entry, taken from the end, whose compare result
                            // against the elapsed seconds is 1. Entries are removed only up to
                            // that point.
                            if (FlowUtils.compare(((TimedEntry) list1.get(lastIndex)).timeSec, duration) == 1) {
                                break;
                            }
                            TimedEntry entry = (TimedEntry) list1.remove(lastIndex);
                            int threshold = entry.threshold;
                            boolean inverted = entry.inverted;

                            boolean insideThreshold = (double) threshold <= viewVisibility;
                            // Every due entry leaves list1, but it is recorded only when
                            // insideThreshold equals inverted. Example: threshold 50, visibility
                            // 80, inverted true records it; with inverted false it is dropped
                            // unrecorded.
                            if (!(insideThreshold && inverted) && (insideThreshold || inverted)) {
                                continue;
                            }
                            completed.add(entry);
                        }

                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            ScheduledItem item = (ScheduledItem) iterator.next();
                            int threshold = item.threshold;
                            float startSec = item.startSec;
                            // A negative startSec marks an item whose visible period has not
                            // started.
                            boolean isOutOfThreshold = startSec < 0.0f;

                            // Falling below the threshold resets the item to not-started, so its
                            // required duration must start over from the next visible run.
                            if (viewVisibility < (double) threshold) {
                                item.startSec = -1.0f;
                            } else if (isOutOfThreshold) {
                                item.startSec = duration;
                            } else if (FlowUtils.compare(duration - startSec, item.durationSec) == -1) {
                                continue;
                            } else {
                                // Finished items always leave list2, but only those with
                                // removeOnEnd are recorded as completed.
                                if (item.removeOnEnd) {
                                    completed.add(item);
                                }
                                iterator.remove();
                            }
                        }

                        DebugViewModel adStatusCopy = progress;
                        AdEventTracker.track(adStatusCopy, (TrackingState) visibilityCheck.hostState);
                    } else {
                        // With no live view, every scheduled item goes back to not-started; timed
                        // entries stay untouched and nothing is tracked.
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            ((ScheduledItem) iterator.next()).startSec = -1.0f;
                        }
                    }
                }
            }
            case 15 -> {
                final Countdown countdown = (Countdown) this.payload;
                // Decrements before testing, unlike kinds 12, 16 and 22. Example: 400 ticks at
                // 200, and the next run reaches 0 and finishes.
                countdown.remainingMs = countdown.remainingMs - 200L;
                if (countdown.remainingMs > 0L) {
                    countdown.tickPrimary();
                    return;
                }
                countdown.finishPrimary();
            }
            case 16 -> {
                final DelayedReveal delayedReveal = (DelayedReveal) this.payload;
                ProgressIndicator progress = delayedReveal.indicator;
                if (progress != null) {
                    // The indicator shows the remaining seconds before the 200 ms decrement, so
                    // the reveal happens on the run after remaining reaches zero.
                    progress.setProgress(delayedReveal.remaining / 1000.0);
                }
                long remaining = delayedReveal.remaining;
                if (remaining > 0L) {
                    delayedReveal.remaining = remaining - 200L;
                    return;
                }
                // The view is made visible even without an indicator. Without one, the method
                // returns before marking completion and dispatching.
                delayedReveal.view.setVisibility(0);
                ProgressIndicator progress2 = delayedReveal.indicator;
                if (progress2 == null) {
                    return;
                }
                progress2.setComplete(true);
                delayedReveal.dispatcher.dispatch(delayedReveal.target);
            }
            case 17 -> {
                final p2 inmobiTask = (p2) this.payload;
                p2.a(inmobiTask);
            }
            case 18 -> {
                final InterstitialUnit interstitialAd = (InterstitialUnit) this.payload;
                interstitialAd.release();
            }
            case 19 -> {
                final Countdown countdown = (Countdown) this.payload;
                // Same 200 ms countdown as kind 15, but it drives the secondary tick and finish
                // methods.
                countdown.remainingMs = countdown.remainingMs - 200L;
                if (countdown.remainingMs > 0L) {
                    countdown.tickSecondary();
                    return;
                }
                countdown.finishSecondary();
            }
            case 20 -> {
                final SafeRunnable safeRunnable = (SafeRunnable) this.payload;
                try {
                    // Catching Throwable keeps any failure of the wrapped runnable from reaching
                    // the thread; it is logged with its stack trace instead.
                    safeRunnable.run();
                } catch (Throwable th) {
                    Logger2.error(null, "Unexpected exception: " + th.getMessage() + "\nexception=" + AppUtils.stackTraceToString(th));
                }
            }
            case 21 -> {
                final MetricsMessage metricMessage = (MetricsMessage) this.payload;
                JSONObject jSONObject = new JSONObject();

                try {
                    Iterator iterator = ((HashMap) metricMessage.attributes).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Attributes become top-level keys. An attribute named events is replaced
                        // by the array put after this loop.
                        jSONObject.put((String) entry.getKey(), entry.getValue());
                    }
                    JSONArray jSONArray = new JSONArray();
                    jSONObject.put("events", jSONArray);
                    Iterator iterator2 = ((HashMap) metricMessage.events).entrySet().iterator();

                    while (iterator2.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator2.next();
                        // Each event map entry becomes an object with type set to the key and
                        // value set to the value, in HashMap iteration order.
                        JSONObject eventJson = new JSONObject();
                        eventJson.put("type", entry.getKey());
                        eventJson.put("value", entry.getValue());
                        jSONArray.put(eventJson);
                    }
                } catch (Throwable ignored) {
                }

                String message = jSONObject.toString();
                Logger2.debug(null, "MetricMessage: Send metrics message - \n " + message);
                byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
                // Flag 0 is Base64.DEFAULT, which wraps lines in the encoded text; the encoded
                // string is sent to the loopback address.
                message = Base64.encodeToString(bytes, 0);
                new UdpSender().send("127.0.0.1", null, message);
            }
            case 22 -> {
                final CloseCountdown transition = (CloseCountdown) this.payload;
                ProgressIndicator progressIndicator = transition.indicator;
                if (progressIndicator != null) {
                    progressIndicator.setProgress(transition.remaining / 1000.0);
                }
                long remaining = transition.remaining;
                if (remaining <= 0L) {
                    transition.closeButton.setCloseVisible(true);
                    ProgressIndicator followup = transition.indicator;
                    if (followup != null) {
                        followup.setComplete(true);
                        transition.dispatcher.dispatch(transition.target);
                    }

                } else {
                    transition.remaining = remaining - 200L;
                }
            }
            case 23 -> {
                final r6 inmobiTask = (r6) this.payload;
                v9.a(inmobiTask);
            }
            case 24 -> {
                final NetworkRequestTracker networkRequestTracker = (NetworkRequestTracker) this.payload;
                Map callbacks = null;
                // Swaps in a fresh map under the lock, so new events go there while the old map is
                // drained outside the lock.
                synchronized (networkRequestTracker) {
                    callbacks = networkRequestTracker.pendingMap;
                    networkRequestTracker.pendingMap = new HashMap();
                }
                EventEncoder eventEncoder = networkRequestTracker.throttle;
                ListenerSet set = networkRequestTracker.listenerSet;
                // Only a null check: it throws before any sending when the encoder field is null.
                eventEncoder.getClass();
                Iterator iterator1 = callbacks.entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry tagEntry = (Map.Entry) iterator1.next();
                    ControlKey controlKey = (ControlKey) tagEntry.getKey();
                    PendingEntry pendingEntry = (PendingEntry) tagEntry.getValue();
                    // Each control key sends at most one message for its own events and one per
                    // element config with non-empty params; empty collections send nothing.
                    if (!pendingEntry.events.isEmpty()) {
                        MultiTypeHolder2 holder = new MultiTypeHolder2(set, controlKey, pendingEntry.events);
                        try {
                            String encoded = EventEncoder.encode(holder).toString();
                            new UdpSender().send("127.0.0.1", null, encoded);
                        } catch (Throwable ignored) {
                        }
                    }
                    Iterator iterator2 = pendingEntry.byKey.entrySet().iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry elementEntry = (Map.Entry) iterator2.next();
                        ElementConfig elementConfig = (ElementConfig) elementEntry.getKey();
                        PendingEvent pendingEvent = (PendingEvent) elementEntry.getValue();
                        if (!pendingEvent.params.isEmpty()) {
                            MultiTypeHolder2 holder = new MultiTypeHolder2(set, controlKey, elementConfig, pendingEvent.params);
                            try {
                                String encoded = EventEncoder.encode(holder).toString();
                                new UdpSender().send("127.0.0.1", null, encoded);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
            case 25 -> {
                final MultiHolder multiHolder = (MultiHolder) this.payload;
                ((AdDialog) ((DialogHolder) multiHolder.second).dialog).dismiss();
            }
            default -> {
                final RunnableQueue runnableQueue = (RunnableQueue) this.payload;
                synchronized (runnableQueue) {
                    // Iterates a copy of the keys, so a callback that changes the map does not
                    // cause a ConcurrentModificationException. All callbacks run while the queue's
                    // lock is held.
                    final Iterator iterator = new ArrayList(runnableQueue.callbacks.keySet()).iterator();

                    while (iterator.hasNext()) {
                        final Runnable runnable = (Runnable) iterator.next();
                        runnable.run();
                    }

                    // Reposts itself after delayMs while any callback remains, so the cycle stops
                    // once the map is empty.
                    if (runnableQueue.callbacks.keySet().size() > 0) {
                        runnableQueue.handler.postDelayed(runnableQueue.task, runnableQueue.delayMs);
                    }
                }
            }
        }
    }
}
