package unnamed;

import java.util.TimerTask;

import evbevex.workoutplanner.weightloss.widget.BtnProgressLayout;

// The timer ticks of the views; kind 1: BtnProgressLayout fills one step a tick until it is full.
public final class ProgressTimerTask extends TimerTask {
    public final Object target;
    public final int kind;

    public ProgressTimerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BtnProgressLayout layout = (BtnProgressLayout) target;
            if (layout.currentProgress < layout.maxProgress) {
                layout.currentProgress++;
                layout.postInvalidate();
            } else {
                cancel();
            }
        }
    }
}
