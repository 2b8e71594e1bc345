package unnamed;

import com.app.widget.setting.model.NormalDescriptor;

/** A settings row of the workout settings with a right text (rest time) and the size of its icon. */
public class TextSettingItem extends NormalDescriptor {
    public int iconSize;

    public TextSettingItem(int id) {
        super(id);
    }
}
