/*
 * Settings row showing a title and an optional icon. A click anywhere on the root layout goes to
 * OneButtonClickListener for the bound item. initView inflates the layout into this row and
 * bindItem fills it, looking up child views through a lazy id-to-view cache.
 */
package com.zaldadex.workout.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import lib.core.workout.base.widget.OneButtonClickListener;
import lib.core.workout.base.widget.OneButtonItem;
import lib.setting.widget.row.model.SettingItem;

import java.util.HashMap;

public final class OneButtonView extends BaseRowView implements View.OnClickListener {

    /**
     * Maps a view id to its child view; it is created on the first lookup.
     */
    public HashMap viewCache;

    public OneButtonView(Context context) {
        // Mask 6 defaults the attribute set to null and defStyleAttr to 0.
        this(context, null, 0, 6);
    }

    public OneButtonView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr to 0 and keeps the attribute set.
        this(context, attributeSet, 0, 4);
    }

    public OneButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Looks a child view up once and keeps it for later calls.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // An id that is not found is cached as null and searched again on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void initView() {
        LayoutInflater.from(this.context).inflate(R.layout.layout_setting_item_one_button, this);
        setGravity(16);
    }

    @Override
    public void bindItem(SettingItem settingItem) {
        OneButtonItem oneButtonItem = (OneButtonItem) settingItem;
        // The cast comes first, so a wrong item type throws; a null item leaves the row as it is.
        if (oneButtonItem != null) {
            TextView textView = (TextView) findViewCached(R.id.tv_title);
            textView.setText(oneButtonItem.title);
            // Only a positive resource id sets the icon; 0 leaves whatever image the view already
            // shows.
            if (oneButtonItem.iconRes > 0) {
                ((ImageView) findViewCached(R.id.iv_icon)).setImageResource(oneButtonItem.iconRes);
            }
            ((ConstraintLayout) findViewCached(R.id.ly_root)).setOnClickListener(new OneButtonClickListener(oneButtonItem));
        }
    }

    @Override
    public void onClick(View view) {
    }

    public OneButtonView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 replaces the attribute set with null and bit 4 replaces defStyleAttr with 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
