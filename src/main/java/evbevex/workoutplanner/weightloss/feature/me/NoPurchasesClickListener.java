/*
 * Handles clicks for both buttons of NoPurchasesFeedbackDialog, choosing its behavior by the
 * action code given at construction. The owner must be a NoPurchasesFeedbackDialog, since every
 * branch casts it. Action 1 hands the user on to an IapFeedbackDialog built from the owner's
 * context, widens it and closes the owner. Action 0 only closes the owner.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import unnamed.ActionDownloadRepo;

public final class NoPurchasesClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 and 1 are handled.
     */
    public final int action;

    public final Object owner;

    public NoPurchasesClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    // action 0 closes the dialog, action 1 opens the feedback dialog and then closes this one
    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            WindowManager.LayoutParams layoutParams = null;
            if (i != 1) {
                // Any other action code ends the click with a NullPointerException.
                throw null;
            }
            IapFeedbackDialog iapFeedbackDialog = new IapFeedbackDialog(((NoPurchasesFeedbackDialog) this.owner).context);
            try {
                Dialog alertDialog = iapFeedbackDialog.dialog;
                if (alertDialog != null) {
                    // The new dialog is shown before the owner is dismissed below, so the user
                    // moves straight from one dialog to the other.
                    alertDialog.show();
                }
                Dialog alertDialog2 = iapFeedbackDialog.dialog;
                if (alertDialog2 != null) {
                    Window window = alertDialog2.getWindow();
                    if (window != null) {
                        Dialog alertDialog3 = iapFeedbackDialog.dialog;
                        if (alertDialog3 != null) {
                            Window window2 = alertDialog3.getWindow();
                            if (window2 != null) {
                                WindowManager.LayoutParams attributes = window2.getAttributes();
                                if (attributes != null) {
                                    // Set after show(), to 85 percent of the screen width
                                    // truncated to an int; a 1080-pixel-wide screen gives 918.
                                    attributes.width = (int) (ActionDownloadRepo.getScreenWidth(iapFeedbackDialog.context) * 0.85f);
                                    layoutParams = attributes;
                                }
                            }
                        }
                        window.setAttributes(layoutParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppCompatDialog appCompatDialog = ((NoPurchasesFeedbackDialog) this.owner).dialog;
            if (appCompatDialog == null) {
                return;
            }
            appCompatDialog.dismiss();
        } else {
            AppCompatDialog appCompatDialog2 = ((NoPurchasesFeedbackDialog) this.owner).dialog;
            if (appCompatDialog2 != null) {
                appCompatDialog2.dismiss();
            }
        }
    }
}
