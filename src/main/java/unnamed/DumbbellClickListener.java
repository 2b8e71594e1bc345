/*
 * Reacts to taps on a DumbbellSelectView, with the action code picking one of two behaviours.
 * Action 0 highlights and refreshes the view, queues a handler message two seconds ahead, and
 * shows the overlay of the fragment held by pendingTask when one is attached. Any other action
 * clears the highlight, drops all queued handler work and hides that overlay. It then either just
 * refreshes the view or starts a background thread running SwitchRunnable with code 2, depending
 * on actionMismatch and the tapped view's id.
 */
package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;

import kotlin.reflect.KProperty;

public final class DumbbellClickListener implements View.OnClickListener {
    public final int action;
    public final DumbbellSelectView selectView;

    public DumbbellClickListener(DumbbellSelectView selectView, int action) {
        this.action = action;
        this.selectView = selectView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DumbbellSelectView dumbbellSelectView = this.selectView;
        switch (i) {
            case 0:
                dumbbellSelectView.highlighted = true;
                dumbbellSelectView.updateView();
                // The message with what 0 stays queued for 2000 ms; a click with any other action
                // removes it, because removeCallbacksAndMessages(null) matches every queued
                // callback and message.
                dumbbellSelectView.handler.sendEmptyMessageDelayed(0, 2000L);
                AdLoadCallback adLoadCallback = dumbbellSelectView.pendingTask;
                if (adLoadCallback != null) {
                    ((DoActionFragment) adLoadCallback.target).getBinding().overlayView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                dumbbellSelectView.highlighted = false;
                dumbbellSelectView.handler.removeCallbacksAndMessages(null);
                AdLoadCallback adLoadCallback2 = dumbbellSelectView.pendingTask;
                if (adLoadCallback2 != null) {
                    ((DoActionFragment) adLoadCallback2.target).getBinding().overlayView.setVisibility(View.GONE);
                }
                // Example: with actionMismatch true, a tap on tv_dumbbell only refreshes, while a
                // tap on tv_no_equ starts the thread; with actionMismatch false the two ids swap
                // roles.
                if (dumbbellSelectView.actionMismatch && view.getId() == R.id.tv_dumbbell) {
                    dumbbellSelectView.updateView();
                    return;
                } else if (!dumbbellSelectView.actionMismatch && view.getId() == R.id.tv_no_equ) {
                    dumbbellSelectView.updateView();
                    return;
                } else {
                    // Each such tap starts a new thread, so SwitchRunnable runs off the calling
                    // thread.
                    new Thread(new SwitchRunnable(2, dumbbellSelectView, view)).start();
                    return;
                }
        }
    }
}
