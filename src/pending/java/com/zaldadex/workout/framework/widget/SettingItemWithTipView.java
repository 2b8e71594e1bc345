/*
 * Settings row with a colored title, a right-hand text and a tip line that opens with an inline
 * info icon. Any click on the root layout goes to TipItemClickListener for the bound item.
 * initView inflates the layout and bindItem fills it, looking up child views through a lazy
 * id-to-view cache.
 */
package com.zaldadex.workout.framework.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import lib.core.workout.base.utils.CenterImageSpan;
import lib.core.workout.base.widget.TipItemClickListener;
import lib.core.workout.base.widget.TipSettingItem;
import lib.setting.widget.row.model.SettingItem;

import java.util.HashMap;

public final class SettingItemWithTipView extends BaseRowView implements View.OnClickListener {

    /**
     * Maps a view id to its child view; it is created on the first lookup.
     */
    public HashMap viewCache;

    public SettingItemWithTipView(Context context) {
        // Mask 6 defaults the attribute set to null and defStyleAttr to 0.
        this(context, null, 0, 6);
    }

    public SettingItemWithTipView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr to 0.
        this(context, attributeSet, 0, 4);
    }

    public SettingItemWithTipView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Looks a child view up once and keeps it for later calls.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // Ids that are not found are stored as null and searched again on each call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void initView() {
        LayoutInflater.from(this.context).inflate(R.layout.layout_setting_item_with_tip, this);
        setGravity(16);
    }

    @Override
    public void bindItem(SettingItem settingItem) {
        TipSettingItem tipItem = (TipSettingItem) settingItem;
        // The cast comes before the null check, so a wrong type throws, while a null item leaves
        // the row unchanged.
        if (tipItem != null) {
            TextView textView = (TextView) findViewCached(R.id.tv_title);
            textView.setText(tipItem.title);
            TextView textView2 = (TextView) findViewCached(R.id.tv_title);
            Context context = this.context;
            // titleColorRes must be a color resource id, because it is resolved through resources
            // and not used as a raw color value.
            textView2.setTextColor(context.getResources().getColor(tipItem.titleColorRes));
            TextView textView3 = (TextView) findViewCached(R.id.tv_right);
            textView3.setText(tipItem.rightText);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_general_info);
            Context context2 = this.context;
            // dp_14 is converted to pixels and truncated, giving a square icon, e.g. 42 by 42 at
            // density 3.
            int dimension = (int) context2.getResources().getDimension(R.dimen.dp_14);
            // An image span draws its drawable at its bounds, so the icon needs these bounds to
            // have any size.
            drawable.setBounds(0, 0, dimension, dimension);
            CenterImageSpan imageSpan = new CenterImageSpan(drawable);
            // The leading blank is replaced by the info icon.
            SpannableString spannableString = new SpannableString("  " + tipItem.tip);
            // Only index 0 carries the icon, and the second blank stays as a gap before the tip; a
            // null tip reads as "null" after the blanks.
            spannableString.setSpan(imageSpan, 0, 1, 1);
            TextView textView4 = (TextView) findViewCached(R.id.tv_tip);
            textView4.setText(spannableString);
            ((ConstraintLayout) findViewCached(R.id.ly_root)).setOnClickListener(new TipItemClickListener(tipItem));
        }
    }

    @Override
    public void onClick(View view) {
    }

    public SettingItemWithTipView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 nulls the attribute set and bit 4 zeroes defStyleAttr before the call goes on to
        // the three-argument constructor.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
