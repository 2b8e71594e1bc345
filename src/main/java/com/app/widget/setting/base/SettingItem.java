package com.app.widget.setting.base;

import android.graphics.Typeface;

import unnamed.BaseItem;

/**
 * One row of a settings group: its id (the row view's id) and how it looks. A size of 0, a colour of -1 (colour
 * resource ids otherwise) and a null typeface leave the row's own; the container and the group fill them in.
 */
public class SettingItem extends BaseItem {

    /** Told when the row is tapped. */
    public interface OnRowClickListener {
        void onRowClick(SettingItem item);
    }

    public int id;
    public int minHeight;
    public int horizontalPadding;
    public int itemHeight = -1;
    public int itemPadding = -1;
    public boolean showDivider = true;
    public int titleSize;
    public int titleColor = -1;
    public Typeface titleTypeface;
    public int subtitleSize;
    public int subtitleColor = -1;
    public Typeface subtitleTypeface;
    public int rightTextSize;
    public int rightTextColor = -1;
    public Typeface rightTypeface;

    public SettingItem(int id) {
        this.id = id;
    }
}
