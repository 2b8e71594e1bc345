/*
 * A settings row that shows an icon, a title and a switch, filled from a ToggleRowDescriptor.
 * initViews inflates a mirrored or normal layout and looks up the child views. bindDescriptor
 * relies on those children to apply the descriptor's sizes, text and checked state. A click
 * reports the descriptor's id and stored checked value to the row listener, then to the
 * descriptor's own click listener.
 */
package com.cytevex.widget.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.RowChangedListener;
import com.app.widget.setting.model.ToggleRowDescriptor;
import com.app.widget.util.LayoutUtils;

public class ToggleRowView extends BaseRowView implements View.OnClickListener {
  public ImageView iconView;
  public TextView titleView;
  public TextView subTitleView;
  public SwitchCompat switchButton;

  public ToggleRowView(Context context) {
    super(context);
  }

  public ToggleRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ToggleRowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Sets default sizes of 64dp minimum height and 20dp side padding; bindDescriptor replaces
   * either one only when the descriptor gives a positive value.
   */
  @Override public void initViews() {
    if (LayoutUtils.isRtl(context)) {
      LayoutInflater.from(context).inflate(R.layout.widget_toggle_row_rtl, this);
    } else {
      LayoutInflater.from(context).inflate(R.layout.widget_toggle_row, this);
    }

    setMinimumHeight(LayoutUtils.dp2px(getContext(), 64));
    setPadding(LayoutUtils.dp2px(getContext(), 20), 0, LayoutUtils.dp2px(getContext(), 20), 0);
    setGravity(Gravity.CENTER_VERTICAL);

    // The icon and title ids are resolved through androidx.work's R class, so both layouts must
    // use children with those id names.
    iconView = findViewById(androidx.work.R.id.icon);
    titleView = findViewById(androidx.work.R.id.title);
    subTitleView = findViewById(R.id.sub_title);
    switchButton = findViewById(R.id.switch_btn);
  }

  @Override public void bindDescriptor(SettingItem settingItem) {
    // The descriptor field is assigned before the null check, so binding null also drops the
    // previously bound item; getContent and onClick cast and read this field.
    descriptor = (ToggleRowDescriptor) settingItem;
    if (settingItem == null) {
      setVisibility(GONE);
      return;
    }
    setVisibility(VISIBLE);
    ToggleRowDescriptor item = (ToggleRowDescriptor) settingItem;
    // Zero or negative values keep the defaults from initViews; for example, minHeight 56 becomes
    // dp2px(56) pixels.
    if (item.minHeight > 0) {
      setMinimumHeight(LayoutUtils.dp2px(getContext(), item.minHeight));
    }
    if (item.horizontalPadding > 0) {
      setPadding(LayoutUtils.dp2px(getContext(), item.horizontalPadding), 0,
          LayoutUtils.dp2px(getContext(), item.horizontalPadding), 0);
    }
    // A positive resource id counts as an icon; otherwise the icon is removed from the layout
    // rather than left as empty space.
    if (item.iconRes > 0) {
      iconView.setImageResource(item.iconRes);
      iconView.setVisibility(VISIBLE);
    } else {
      iconView.setVisibility(GONE);
    }

    // A title resource takes precedence over the plain title string.
    if (item.titleRes > 0) {
      titleView.setText(item.titleRes);
    } else {
      titleView.setText(item.title);
    }
    if (item.titleSize > 0) {
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
    }

    // titleColor is used as a colour resource id, and a negative value keeps the layout's colour.
    if (item.titleColor >= 0) {
      titleView.setTextColor(getResources().getColor(item.titleColor));
    }
    if (item.titleTypeface != null) {
      titleView.setTypeface(item.titleTypeface);
    }

    // The subtitle is hidden on every bind, whatever the descriptor holds.
    subTitleView.setVisibility(GONE);

    boolean value = item.checked;
    switchButton.setChecked(value);

    setOnClickListener(this);
  }

  /**
   * Returns "true" or "false" from the descriptor's checked flag, not from the switch widget.
   */
  @Override public String getContent() {
    return String.valueOf(((ToggleRowDescriptor) descriptor).checked);
  }

  /**
   * Passes the checked value exactly as stored; this method changes neither the switch nor the
   * descriptor before notifying.
   */
  @Override public void onClick(View v) {
    RowChangedListener onSettingChangeListener = this.onRowChangedListener;
    if (onSettingChangeListener != null) {
      onSettingChangeListener.onSettingChange(((ToggleRowDescriptor) descriptor).id,
          ((ToggleRowDescriptor) descriptor).checked);
    }
    if (((ToggleRowDescriptor) descriptor).clickListener != null) ((ToggleRowDescriptor) descriptor).clickListener.onRowClick(descriptor);
  }
}
