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

import lib.widget.common.setting.item.SettingItem;
import lib.widget.common.setting.row.ISettingChange;
import lib.widget.common.setting.row.ToggleRowDescriptor;
import lib.widget.common.utils.DisplayUtils;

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

  @Override public void initView() {
    if (DisplayUtils.isRtl(context)) {
      LayoutInflater.from(context).inflate(R.layout.widget_toggle_row_rtl, this);
    } else {
      LayoutInflater.from(context).inflate(R.layout.widget_toggle_row, this);
    }

    onViewInflated();
    setMinimumHeight(DisplayUtils.dpToPx(getContext(), 64));
    setPadding(DisplayUtils.dpToPx(getContext(), 20), 0, DisplayUtils.dpToPx(getContext(), 20), 0);
    setGravity(Gravity.CENTER_VERTICAL);

    iconView = findViewById(androidx.work.R.id.icon);
    titleView = findViewById(androidx.work.R.id.title);
    subTitleView = findViewById(R.id.sub_title);
    switchButton = findViewById(R.id.switch_btn);
  }

  @Override public void bindData(SettingItem descriptor) {
    settingItem = (ToggleRowDescriptor) descriptor;
    if (settingItem == null) {
      setVisibility(GONE);
      return;
    }
    ToggleRowDescriptor item = (ToggleRowDescriptor) settingItem;
    if (item.minHeight > 0) {
      setMinimumHeight(DisplayUtils.dpToPx(getContext(), item.minHeight));
    }
    if (item.horizontalPadding > 0) {
      setPadding(DisplayUtils.dpToPx(getContext(), item.horizontalPadding), 0,
          DisplayUtils.dpToPx(getContext(), item.horizontalPadding), 0);
    }
    if (item.iconRes > 0) {
      iconView.setImageResource(item.iconRes);
      iconView.setVisibility(VISIBLE);
    } else {
      iconView.setVisibility(GONE);
    }

    titleView.setText(item.title);
    if (item.titleSize > 0) {
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
    }

    if (item.titleColor >= 0) {
      titleView.setTextColor(getResources().getColor(item.titleColor));
    }
    if (item.titleTypeface != null) {
      titleView.setTypeface(item.titleTypeface);
    }

    subTitleView.setVisibility(GONE);

    boolean value = item.checked;
    switchButton.setChecked(value);

    setOnClickListener(this);
  }

  @Override public String getContent() {
    return String.valueOf(((ToggleRowDescriptor) settingItem).checked);
  }

  @Override public void onClick(View v) {
    ISettingChange onSettingChangeListener = this.onSettingChangeListener;
    if (onSettingChangeListener != null) {
      onSettingChangeListener.onSettingChange(((ToggleRowDescriptor) settingItem).id,
          ((ToggleRowDescriptor) settingItem).checked);
    }
    if (((ToggleRowDescriptor) settingItem).clickListener != null) ((ToggleRowDescriptor) settingItem).clickListener.onItemClick(settingItem);
  }
}
