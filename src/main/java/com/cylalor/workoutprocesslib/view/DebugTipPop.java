/*
 * Shows the wp_popup_debug_tip layout in a popup as wide as its parent and as tall as its content,
 * which neither takes focus nor closes on outside touches.
 */
package com.cylalor.workoutprocesslib.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import evbevex.workoutplanner.weightloss.R;

public class DebugTipPop extends PopupWindow {
    public DebugTipPop(Context context) {
        super(context);

        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);

        // A fully transparent background, so only the inflated layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        setContentView(LayoutInflater.from(context).inflate(R.layout.wp_popup_debug_tip, null, false));
    }
}
