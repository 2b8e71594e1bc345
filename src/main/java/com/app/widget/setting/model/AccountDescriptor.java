package com.app.widget.setting.model;

import com.app.widget.setting.base.SettingItem;

/** The account row: the user's picture, name and e-mail. */
public class AccountDescriptor extends SettingItem {

    public AccountDescriptor(int id) {
        super(id);
    }
}
