package unnamed;

import android.graphics.Typeface;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.base.SettingItem.OnRowClickListener;
import com.app.widget.setting.model.SectionDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * A group of rows as the me and general settings screens describe it: the container's SectionDescriptor, plus the
 * look of a header group (typeface, text size), the group's tap listener, its view type on tablets and the Me tab's
 * click and switch flags.
 */
public class SettingSection extends SectionDescriptor {
    public int viewType;
    public Typeface typeface;
    public int textSize;
    public OnRowClickListener clickListener;
    public boolean clickable = true;
    public boolean switcherClick = true;
    public Function2<Integer, Boolean, Unit> itemToggledListener;
    public int titleMarginTop;

    /** The group's rows. */
    public List<SettingItem> getChildren() {
        return rows;
    }

    /** The group's tap listener under the profile tab's name. */
    public OnRowClickListener getGroupClickListener() {
        return clickListener;
    }

    public void setGroupClickListener(OnRowClickListener listener) {
        this.clickListener = listener;
    }

    /** Adds a row given as the rows' base (every row is a settings item). */
    public SectionDescriptor addItem(BaseItem item) {
        return addItem((SettingItem) item);
    }
}
