package unnamed;

import com.app.widget.setting.base.SettingItem;

public final class NamedItem extends SettingItem {
    public String name;

    public NamedItem(int someInt) {
        super(someInt);
    }
}
