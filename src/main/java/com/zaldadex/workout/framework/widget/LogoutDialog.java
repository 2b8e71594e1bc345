/*
 * Bottom sheet for logging out whose content setter wires the logout row to action 0 and the
 * cancel row to action 1 of ButtonClickListener.
 */
package com.zaldadex.workout.framework.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import evbevex.workoutplanner.weightloss.R;

public final class LogoutDialog extends BottomSheetDialog {
    public LogoutDialog(@NonNull Context context) {
        super(context);
        // Calling the overridden setter here is what attaches the row listeners; a later call with
        // another layout wires that layout's rows instead.
        setContentView(R.layout.layout_logout_dialog);
    }

    @Override
    public void create() {
        super.create();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ly_logout);
        // The null checks let a layout without either row load, leaving that row unwired.
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new ButtonClickListener(0, this));
        }
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.ly_cancel);
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(new ButtonClickListener(1, this));
        }
    }
}
