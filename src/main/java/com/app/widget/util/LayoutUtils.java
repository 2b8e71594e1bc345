package com.app.widget.util;

import android.content.Context;
import android.view.View;

import unnamed.DisplayUtils;

/** Sizes and direction of the settings rows. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
