package unnamed;

import com.app.widget.setting.model.RowChangedListener;

/** A settings screen as its container talks to it: a tap on a row arrives as onItemClick(id), a turned switch as onSwitchChanged. */
public interface SettingItemListener extends RowChangedListener {
    void onItemClick(int id);

    void onSwitchChanged(int id, boolean checked);

    @Override
    default void onRowChanged(int id) {
        onItemClick(id);
    }

    @Override
    default void onSettingChange(int id, boolean checked) {
        onSwitchChanged(id, checked);
    }
}
