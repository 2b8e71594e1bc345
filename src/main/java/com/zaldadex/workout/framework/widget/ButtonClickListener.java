/*
 * Click handler shared by dialog buttons: action picks the button and target is the dialog it
 * belongs to.
 */
package com.zaldadex.workout.framework.widget;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // The gender dialog is checked first; any other target is cast to LogoutDialog, so a
        // different type throws ClassCastException.
        if (this.target instanceof GenderSetDialog) {
            // GenderSetDialog's buttons (ButtonClickListener.kt, the other class of this name): 0 saves, 1 cancels
            GenderSetDialog dialog = (GenderSetDialog) this.target;
            // The listener hears only a save (action 0), and only if one is set.
            if (i == 0 && dialog.getListener() != null) {
                dialog.getListener().onGenderSelected(dialog.getGender(), dialog.getGenderName());
            }
            // Confirmed stays true once set: a cancel after a save keeps it true, while action 1
            // with confirmed false leaves it false.
            dialog.setConfirmed(i == 0 || dialog.getConfirmed());
            dialog.dismiss();
            return;
        }
        // For the logout dialog, both 0 and 1 just dismiss it.
        if (i != 0) {
            if (i == 1) {
                ((LogoutDialog) this.target).dismiss();
            } else {
                throw null;
            }
        } else {
            ((LogoutDialog) this.target).dismiss();
        }
    }
}
