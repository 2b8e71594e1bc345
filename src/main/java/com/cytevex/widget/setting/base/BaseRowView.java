/*
 * Abstract base for one setting row: a LinearLayout that is filled from a SettingItem subtype T.
 * Each constructor stores the context and then calls initViews, so subclasses inflate and find
 * their child views during construction. After that, bindDescriptor fills those views and can be
 * called again to rebind. Subclasses report clicks to onRowChangedListener.
 */
package com.cytevex.widget.setting.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.RowChangedListener;

public abstract class BaseRowView<T extends SettingItem> extends LinearLayout {

    /**
     * Set before initViews runs, so a subclass initViews can inflate with it.
     */
    public Context context;

    public RowChangedListener onRowChangedListener;

    public T descriptor;

    public BaseRowView(Context context) {
        super(context);
        this.context = context;
        // initViews runs inside this constructor, before subclass field initializers run, so a
        // subclass view field given an inline initial value would overwrite what initViews
        // assigned.
        initViews();
    }

    public BaseRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public BaseRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    abstract public void initViews();

    abstract public void bindDescriptor(T descriptor);

    public T getDescriptor() {
        return descriptor;
    }

    public void setOnRowChangedListener(RowChangedListener onRowChangedListener) {
        this.onRowChangedListener = onRowChangedListener;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getContent() {
        return  null;
    }

    public void applySelectableBackground() {
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int[] attrs = {android.R.attr.selectableItemBackground};
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
        Drawable backgroundDrawable = typedArray.getDrawable(0);
        // The drawable is read before recycle, because the TypedArray goes back to the framework's
        // pool and must not be used afterward.
        typedArray.recycle();
        setBackground(backgroundDrawable);
    }
}
