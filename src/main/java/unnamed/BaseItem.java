package unnamed;

import com.app.widget.setting.base.SettingItem;

/** The base of the settings rows' descriptions (the settings container's SettingItem and its kinds): what a tap on the row runs. */
public abstract class BaseItem {
    public SettingItem.OnRowClickListener clickListener;
}
