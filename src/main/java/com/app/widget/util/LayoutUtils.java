package com.app.widget.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/** Sizes and direction of the settings rows. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
