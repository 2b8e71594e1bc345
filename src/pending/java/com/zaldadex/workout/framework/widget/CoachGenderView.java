/*
 * Settings row for the coach gender: initView inflates its layout into this row, and bindItem
 * writes the item's title, applies its optional text size and sends clicks to
 * CoachGenderClickAction. Child views are fetched through a lazy id-to-view cache that this
 * instance owns.
 */
package com.zaldadex.workout.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import lib.core.helper.DensityUtils;
import lib.core.workout.base.widget.CoachGenderClickAction;
import lib.core.workout.base.widget.CoachGenderItem;
import lib.setting.widget.row.model.SettingItem;

import java.util.HashMap;

public final class CoachGenderView extends BaseRowView implements View.OnClickListener {

    public static final int NONE = 0;

    /**
     * Maps a view id to its child view; it is created on the first lookup.
     */
    public HashMap viewCache;

    public CoachGenderView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set defaults to null and defStyleAttr to 0.
        this(context, null, 0, 6);
    }

    public CoachGenderView(Context context, AttributeSet attributeSet) {
        // Mask 4 only defaults defStyleAttr to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4);
    }

    public CoachGenderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Looks a child view up once and keeps it for later calls.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // An id that findViewById cannot find is stored as null, which reads back as a miss, so it
        // is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void initView() {
        LayoutInflater.from(this.context).inflate(R.layout.layout_view_coach_gender_set, this);
        setGravity(16);
    }

    @Override
    public void bindItem(SettingItem settingItem) {
        CoachGenderItem coachGenderItem = (CoachGenderItem) settingItem;
        // The cast runs before the null check, so a wrong item type throws, while a null item
        // leaves the row unchanged.
        if (coachGenderItem != null) {
            // The title text goes into tvInfo, while titleSize is applied to tvTitle, a different
            // view.
            TextView textView = (TextView) findViewCached(R.id.tvInfo);
            textView.setText(coachGenderItem.title);
            // A titleSize of 0 or less keeps the layout's size; a positive one is in sp (unit 2),
            // e.g. 16 gives 16sp.
            if (coachGenderItem.titleSize > 0) {
                ((AppCompatTextView) findViewCached(R.id.tvTitle)).setTextSize(2, (float) coachGenderItem.titleSize);
            }
            // Clicks go through CoachGenderClickAction, not through this class's empty onClick.
            DensityUtils.setClickListener(this, 0L, new CoachGenderClickAction(this, coachGenderItem), 1);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public CoachGenderView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 swaps the attribute set for null and bit 4 swaps defStyleAttr for 0 before the
        // call goes on to the three-argument constructor.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
