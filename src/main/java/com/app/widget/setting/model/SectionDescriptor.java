package com.app.widget.setting.model;

import android.graphics.Typeface;

import com.app.widget.setting.base.SettingItem;
import com.cytevex.widget.setting.base.BaseRowView;

import java.util.ArrayList;

/**
 * A group of rows in a settings container: its header, background, corners, dividers, and the looks that its
 * rows take where they leave theirs unset (sizes 0, colours -1, typefaces null; the container fills the same).
 */
public class SectionDescriptor {

    /** Makes the row views of the rows that the group view doesn't know. */
    public interface RowViewFactory {
        BaseRowView createRowView(SettingItem item);
    }

    public ArrayList<SettingItem> rows = new ArrayList<>();
    public int headerRes;
    public String headerText;
    public int headerSize;
    public int headerColor = -1;
    public Typeface headerStyle;
    public int titleSize;
    public int titleColor = -1;
    public Typeface titleStyle;
    public int subTitleSize;
    public int subTitleColor = -1;
    public Typeface subTitleStyle;
    public int rightTextSize;
    public int rightTextColor = -1;
    public Typeface rightTextStyle;
    public boolean showDividers = true;
    public int dividerColor = -1;
    public int dividerMarginLeft = -1;
    public int dividerMarginRight = -1;
    public int itemHeight = -1;
    public int itemPadding = -1;
    public int backgroundRes;
    public int radius = 15;
    public int bottomPadding = 16;
    public boolean hasTopSpacing = true;
    public RowViewFactory rowViewFactory;

    public SectionDescriptor addItem(SettingItem item) {
        rows.add(item);
        return this;
    }
}
