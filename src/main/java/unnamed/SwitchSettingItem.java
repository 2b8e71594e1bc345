package unnamed;

import com.app.widget.setting.model.ToggleRowDescriptor;

/** A settings row with a switch whose title is a string resource. */
public class SwitchSettingItem extends ToggleRowDescriptor {
    public SwitchSettingItem(int id) {
        super(id);
    }
}
