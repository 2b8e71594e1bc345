package com.app.widget.setting.model;

import com.app.widget.setting.base.SettingItem;

/** A row with an icon, a title and a switch. */
public class ToggleRowDescriptor extends SettingItem {
    public int iconRes;
    public int titleRes;
    public String title;
    public boolean checked;

    public ToggleRowDescriptor(int id) {
        super(id);
    }
}
