package unnamed;

import com.app.widget.setting.model.NormalDescriptor;

/** A plain settings row (icon, title, subtitle, right text) with the size of its icon and the Me tab's check flag. */
public class SettingItem extends NormalDescriptor {
    public int iconSize;
    public boolean rightPointToCheck;

    public SettingItem(int id) {
        super(id);
    }
}
