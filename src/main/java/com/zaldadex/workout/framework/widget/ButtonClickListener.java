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
