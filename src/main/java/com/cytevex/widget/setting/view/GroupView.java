/*
 * A rounded, vertical settings group with a fixed background color and 15dp corners, plus a
 * factory that picks the row view class for each descriptor type. Every constructor calls init,
 * which records the context that createRow passes to each new row. init also stores the screen
 * density and a 20dp edge padding converted to pixels.
 */
package com.cytevex.widget.setting.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.AccountDescriptor;
import com.app.widget.setting.model.NormalDescriptor;
import com.app.widget.setting.model.RowChangedListener;
import com.app.widget.setting.model.SectionDescriptor;
import com.app.widget.setting.model.TextDescriptor;
import com.app.widget.setting.model.ToggleRowDescriptor;
import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;

public class GroupView  extends RoundLinearLayout {

    public ArrayList<SettingItem> descriptors;

    public Context context;

    public int rowCount;

    public int dividerColor = -1;

    public int gravity = Gravity.CENTER_VERTICAL;

    public boolean showDivider;

    public int dividerHeight;

    public int edgePadding;

    public int titleColor = -1;
    public int subTitleColor = -1;

    public int textSize;

    public int iconResId;

    public String title;

    public Typeface typeface;

    public int textColor;

    public int textPadding;

    public float density;

    public SectionDescriptor sectionDescriptor;

    public RowChangedListener rowChangedListener;

    public GroupView(Context context) {
        super(context);
        init(context);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returns a new, unbound row for the four known descriptor types and null for any other
     * SettingItem. Callers must check for null and then call bindDescriptor themselves.
     */
    public final BaseRowView createRow(SettingItem desc) {
        if (desc instanceof NormalDescriptor) {
            return new NormalRowView(context);
        } else if (desc instanceof ToggleRowDescriptor) {
            return new ToggleRowView(context);
        } else if (desc instanceof TextDescriptor) {
            return new TextRowView(context);
        } else if (desc instanceof AccountDescriptor) {
            return new AccountRowView(context);
        }
        return null;
    }

    public final void init(final Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.setting_background_color);
        density = context.getResources().getDisplayMetrics().density;
        // For example, density 2.0 gives an edgePadding of 40 pixels; the cast truncates, so
        // density 2.625 gives 52 rather than 52.5.
        edgePadding = (int) (20 * density);
        // This runs after the superclass constructor, so any round_radius that RoundLinearLayout
        // read from XML is replaced by 15dp. Width and height are still 0 at this point, so the
        // clip path is zero-sized until onSizeChanged rebuilds it.
        setRadius(15);
    }

}
