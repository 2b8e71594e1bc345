/*
 * Bottom sheet that shows the login layout as soon as it is built, with no click wiring of its
 * own.
 */
package com.zaldadex.workout.framework.widget;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import evbevex.workoutplanner.weightloss.R;

public final class LoginDialog extends BottomSheetDialog {
    public LoginDialog(Context context) {
        super(context);
        // super.setContentView bypasses this class's override, which only delegates to the parent
        // anyway.
        super.setContentView(R.layout.layout_login_dialog);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
    }
}
