/*
 * Layout-change listener that dispatches on kind. Kind 0 holds an AppCompatTextView and a
 * SkipButtonLayoutAction, and it runs that action once, on the first layout change it sees. Any
 * other kind does nothing when called.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object holder;
    public final int kind;
    public final Object view;

    public LayoutChangeListener(int kind, Object holder, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.view   = target;
    }

    public LayoutChangeListener(AppCompatTextView view, SkipButtonLayoutAction holder) {
        this.kind = 0;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        final int    kind = this.kind;
        final Object view = this.view;
        final Object holder = this.holder;

        switch (kind) {
            case 0: {
                // one-shot: detach, then run the action
                v.getClass();
                ((AppCompatTextView) view).removeOnLayoutChangeListener(this);
                ((SkipButtonLayoutAction) holder).invoke();
                return;
            }
            default:
                return;
        }
    }
}
