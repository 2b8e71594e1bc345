package unnamed;

import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;

// Delayed hides; kind 2: AdjustLevelToast hides itself two seconds after it was shown.
public final class HideRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HideRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((AdjustLevelToast) target).hide();
        }
    }
}
