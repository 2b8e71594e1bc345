package com.app.widget.setting.model;

import com.app.widget.setting.base.SettingItem;

/** A row of one text. */
public class TextDescriptor extends SettingItem {
    public String text;

    public TextDescriptor(int id) {
        super(id);
    }
}
