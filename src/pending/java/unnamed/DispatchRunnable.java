/*
 * Runs one of several unrelated small jobs, chosen by `kind`, on whatever thread it is posted to.
 * `target`, `payload` and `value` change meaning with the kind, and each case casts them to the
 * types it expects. The two constructors set the same fields and differ only in argument order.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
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
        }
    }
}
