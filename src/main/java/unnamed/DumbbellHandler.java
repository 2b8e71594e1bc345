package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;

/**
 * The dumbbell choice's timer (kind 6): when its message comes (two seconds after the choice opened with nothing picked),
 * the choice closes again.
 */
public final class DumbbellHandler extends Handler {
    public final DumbbellSelectView selectView;
    public final int kind;

    public DumbbellHandler(DumbbellSelectView selectView, Looper looper, int kind) {
        super(looper);
        this.selectView = selectView;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        selectView.highlighted = false;
        selectView.updateView();
    }
}
