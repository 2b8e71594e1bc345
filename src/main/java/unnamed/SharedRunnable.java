package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.me.IapActivity;

/**
 * Work that the screens post to a view once it is laid out, by kind. 10 (premium screen on a tall screen): the shadow
 * over the buttons shows only while the feature list can scroll further down (the screen's
 * scroll_view and bottomShadow views, the only ones its binding holds for this).
 */
public final class SharedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SharedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            PremiumBinding binding = ((IapActivity) target).getBinding();
            binding.bottomShadow.setVisibility(binding.scrollView.canScrollVertically(1) ? View.VISIBLE : View.GONE);
        }
    }
}
