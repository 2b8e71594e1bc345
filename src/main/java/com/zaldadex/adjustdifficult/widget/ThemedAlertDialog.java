/*
 * AlertDialog subclass whose nested Builder fixes the theme to the app's v7_alert_dialog_theme
 * style, so callers supply only a context.
 */
package com.zaldadex.adjustdifficult.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import evbevex.workoutplanner.weightloss.R;

public class ThemedAlertDialog extends AlertDialog {
    protected ThemedAlertDialog() {
        super(null);
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context, R.style.v7_alert_dialog_theme);
        }
    }
}
