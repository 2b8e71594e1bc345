package unnamed;

import com.app.widget.setting.model.NormalDescriptor;

/** A settings row that runs an action (clear cache, delete all data): its title as text and the colour of its text. */
public class SettingActionItem extends NormalDescriptor {
    public String title;
    public int textColor;

    public SettingActionItem(int id) {
        super(id);
    }
}
