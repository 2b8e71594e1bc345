/*
 * Runs one of several unrelated small jobs, chosen by `kind`, on whatever thread it is posted to.
 * `target`, `payload` and `value` change meaning with the kind, and each case casts them to the
 * types it expects. The two constructors set the same fields and differ only in argument order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.roundprogress.RoundProgressBar;

import com.inmobi.media.Ej;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Ref.IntRef;

public final class DispatchRunnable implements Runnable
{
    public final Object payload;
    public final int kind;
    public final Object target;
    public final int value;

    public DispatchRunnable(final Object target, final int value, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    public DispatchRunnable(final Object target, final Object payload, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 delivers a result for request code `value`. If no callback is registered, the
            // result is kept in `parsedPendingResults` for later. If a callback exists, it is
            // called only when the key was still in `launchedKeys`, so each launch gets its result
            // at most once.
            case 0: {
                final ResultRegistry registry = (ComponentResultRegistry)this.target;
                final Object result = ((ResultHolder)this.payload).value;
                final String key = (String)registry.keysByRequestCode.get(this.value);
                if (key == null) {
                    return;
                }
                final CallbackEntry entry = (CallbackEntry)registry.callbacksByKey.get(key);
                ResultCallback callback;
                if (entry != null) {
                    callback = entry.callback;
                }
                else {
                    callback = null;
                }
                if (callback == null) {
                    registry.pendingResults.remove(key);
                    registry.parsedPendingResults.put(key, result);
                }
                else {
                    // Removing the key and testing the result in one step stops a second dispatch
                    // for the same launch.
                    if (registry.launchedKeys.remove(key)) {
                        callback.onResult(result);
                    }
                }
                return;
            }
            case 1: {
                final ResultRegistry registry = (ComponentResultRegistry)this.target;
                final IntentSender.SendIntentException exception = (IntentSender.SendIntentException)this.payload;
                // Kind 1 turns a failed intent-sender launch into a result with code 0 that
                // carries the exception as an extra, so the normal result path sees the failure.
                registry.dispatchResult(this.value, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            case 2: {
                ((com.inmobi.media.ik)this.target).onGreatestScrollPercentageIncreased(this.value, (Bundle)this.payload);
                return;
            }
            // Kind 3 shows the shared counter and sets progress as a percentage of `value`: for
            // example, 3 of 12 gives 3*100/12 = 25. A `value` of 0 skips the progress bar to avoid
            // dividing by zero.
            case 3: {
                final TextView textView = (TextView)this.target;
                final RoundProgressBar roundProgressBar = (RoundProgressBar)this.payload;
                try {
                    final int current = ProgressCounter.current;
                    if (textView != null) {
                        textView.setText(String.valueOf(current));
                    }
                    if (this.value != 0 && roundProgressBar != null) {
                        roundProgressBar.setProgress(current * 100 / this.value);
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 4: {
                ((ListenerHost)this.target).listener.onEvent(this.value, this.payload);
                return;
            }
            // Kind 5 finds the item view whose tag equals `value` and scrolls the strip. The first
            // item scrolls to the start and the last to the end. Any other item scrolls to half
            // the content width minus half the screen width: 2000 px content on a 1080 px screen
            // gives 1000 - 540 = 460.
            case 5: {
                final FramesTypePickerSheet framesTypePickerSheet = (FramesTypePickerSheet)this.target;
                final ArrayList itemViews = framesTypePickerSheet.itemViews;
                final IntRef intRef = (IntRef)this.payload;
                try {
                    final FramesPickerBinding binding = framesTypePickerSheet.binding;
                    final Iterator iterator = itemViews.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        final int next = n + 1;
                        final Object tag = ((View)iterator.next()).getTag();
                        // Tags must be non-null Integers; the unboxing cast below throws
                        // otherwise, and the catch then skips scrolling.
                        tag.getClass();
                        if ((int)tag == this.value) {
                            intRef.value = n;
                            break;
                        }
                        n = next;
                    }
                    final int width = ((LinearLayout)binding.itemsContainer).getWidth();
                    final int widthPixels = framesTypePickerSheet.getContext().getResources().getDisplayMetrics().widthPixels;
                    // If no tag matched, the index left in `intRef` by an earlier step is used.
                    final int index = intRef.value;
                    if (index == 0) {
                        framesTypePickerSheet.scrollToPosition(0, width);
                    }
                    else {
                        if (index != itemViews.size() - 1) {
                            ((HorizontalScrollView)binding.scrollView).smoothScrollTo(width / 2 - widthPixels / 2, 0);
                        }
                        else {
                            framesTypePickerSheet.scrollToPosition(width, width);
                        }
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            // Kinds 6 and 7 send one event to every listener that is not released. A flag of -1
            // means "no flag to record"; any other value is added to the listener's flags before
            // it is called.
            case 6: {
                final CopyOnWriteArraySet set = (CopyOnWriteArraySet)this.target;
                final ListenerEvent event = (ListenerEvent)this.payload;
                for (final ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>)set) {
                    if (!holder.released) {
                        final int flag = this.value;
                        if (flag != -1) {
                            holder.flagsBuilder.add(flag);
                        }
                        holder.pendingEvent = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
            case 7: {
                final CopyOnWriteArraySet set = (CopyOnWriteArraySet)this.target;
                final ObjectConsumer objectConsumer = (ObjectConsumer)this.payload;
                for (final ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>)set) {
                    if (!entry.released) {
                        final int flag = this.value;
                        if (flag != -1) {
                            entry.flagsBuilder.add(flag);
                        }
                        entry.pendingEvent = true;
                        objectConsumer.invoke(entry.listener);
                    }
                }
                return;
            }
            case 8: {
                com.inmobi.media.ib.a((Ej)this.target, (com.inmobi.media.ib)this.payload, this.value);
                return;
            }
            default: {
                com.inmobi.media.t2.a((com.inmobi.media.t2)this.target, (Ej)this.payload, this.value);
                return;
            }
        }
    }
}
