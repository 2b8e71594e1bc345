/*
 * Builds a list row from an inflated layout, using a mirrored layout for right-to-left locales,
 * and gives it the theme's touch-feedback background. It keeps references to the cover, title and
 * summary views for callers to fill in. The icon size can be changed afterwards in dp.
 */
package com.cylalor.explore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.explore.lib.DisplayUtils;
import com.explore.lib.helper.RtlHelper;

import evbevex.workoutplanner.weightloss.R;

public class SubListView extends RelativeLayout {
    public CoverView coverView;
    public TextView titleView;
    public TextView shortContentView;

    public SubListView(Context context) {
        super(context);
        init(context);
    }

    public SubListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this. The findViewById lookups only work after the inflate,
     * because inflating with this view as root attaches the layout's children to it.
     */
    public final void init(Context context) {
        int layoutId;
        if (RtlHelper.getInstance().isRtl(context)) {
            layoutId = R.layout.explore_sub_list_view_rtl;
        } else {
            layoutId = R.layout.explore_sub_list_view;
        }

        LayoutInflater.from(context).inflate(layoutId, this);
        TypedValue outValue = new TypedValue();
        // Looks up the theme's selectableItemBackground and sets it as the row background, so taps
        // show the platform's pressed feedback. The TypedArray is recycled as soon as the drawable
        // has been read.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray a = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
        Drawable selectableItemBackgroundDrawable = a.getDrawable(0);
        a.recycle();
        setBackground(selectableItemBackgroundDrawable);
        coverView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        shortContentView = findViewById(R.id.tv_short_content);
    }

    /**
     * The size is in dp and is converted to pixels for both width and height, giving a square
     * icon. Sizes of zero or below are ignored, and so is a layout without iv_icon. The cast
     * requires coverView to sit directly inside this RelativeLayout.
     */
    public void setIconSize(int size) {
        if (size > 0 && coverView != null) {
            LayoutParams lp = (LayoutParams) coverView.getLayoutParams();
            lp.width = DisplayUtils.dpToPx(getContext(), size);
            lp.height = DisplayUtils.dpToPx(getContext(), size);
            coverView.setLayoutParams(lp);
        }
    }
}
