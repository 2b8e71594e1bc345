/*
 * Routes clicks from DoActionFragment's controls back to that fragment, with id picking the
 * action. Id 0 performs the action control, 1 quits, 2 toggles pause, 3 and 4 go to the previous
 * and next step, and any other id closes the dumbbell selector. Each listener is bound to one
 * fragment and one id, and it reads the fragment's state and binding only when clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.doaction.PauseActivity;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;

import kotlin.reflect.KProperty;

public final class FragmentClickListener implements View.OnClickListener {
    public FragmentClickListener(DoActionFragment fragment, int i) {
        super();
        this.id = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DoActionFragment this$0 = this.fragment;
        switch (this.id) {
            case 0:
                KProperty[] properties = DoActionFragment.$$delegatedProperties;
                this$0.getBinding().actionControl.performAction();
                return;
            case 1:
                KProperty[] properties1 = DoActionFragment.$$delegatedProperties;
                this$0.onQuitClicked();
                return;
            case 2:
                KProperty[] properties2 = DoActionFragment.$$delegatedProperties;
                // Nothing happens unless the fragment allows clicks right now.
                if(this$0.canHandleClick()) {
                    // In the paused state this either finishes a pending switch or resumes and
                    // shows the pause button. Otherwise it shows the continue button and opens
                    // PauseActivity with exitRequestCode.
                    if(this$0.currentState == this$0.pausedState) {
                        if(this$0.switchingFrag) {
                            this$0.finishSwitching();
                        } else {
                            this$0.setPaused(false);
                            this$0.showPauseButton();
                        }
                    } else {
                        this$0.showContinueButton();
                        int defaultResult = PauseActivity.DEFAULT_RESULT;
                        int requestCode = this$0.exitRequestCode;
                        // Launching needs the fragment attached, because it uses the host context
                        // to build the Intent.
                        if(this$0.isAttached()) {
                            this$0.launchForResult(new Intent(this$0.getHostContext(), PauseActivity.class), requestCode, null);
                        }
                    }

                    // Runs after either branch, so a pending switch is also finished after the
                    // pause screen is requested.
                    if(this$0.switchingFrag) {
                        this$0.finishSwitching();
                    }
                }

                return;
            case 3:
                DoActionFragment.onPreviousClicked(this$0);
                return;
            case 4:
                DoActionFragment.onNextClicked(this$0);
                return;
            default:
                KProperty[] properties3 = DoActionFragment.$$delegatedProperties;
                DumbbellSelectView dumbbellSelectView = this$0.getBinding().dumbbellSelectView;
                // Stops repeated stepping by clearing the repeating flag and removing every queued
                // callback and message on the view's handler, then redraws.
                dumbbellSelectView.repeating = false;
                dumbbellSelectView.handler.removeCallbacksAndMessages(null);
                dumbbellSelectView.updateView();
                f64 listener = dumbbellSelectView.listener;
                // 8 is View.GONE, so the overlay of the fragment the listener points to is hidden.
                if(listener != null) {
                    ((DoActionFragment)listener.target).getBinding().dumbbellOverlay.setVisibility(8);
                }

                return;
        }
    }

    public final int id;
    public final DoActionFragment fragment;
}
