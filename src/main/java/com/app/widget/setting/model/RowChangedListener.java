package com.app.widget.setting.model;

/** Told of the rows of a settings container: a tap on a row, a switch turned. */
public interface RowChangedListener {
    void onRowChanged(int id);

    void onSettingChange(int id, boolean checked);
}
