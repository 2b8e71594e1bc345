package com.app.widget.setting.model;

import com.app.widget.setting.base.SettingItem;

/** A row with an icon, a title, a subtitle and a text or icon on the right. */
public class NormalDescriptor extends SettingItem {
    public int iconRes;
    public int titleRes;
    public String subtitle;
    public String rightText;
    public int rightIconRes;

    public NormalDescriptor(int id) {
        super(id);
    }
}
