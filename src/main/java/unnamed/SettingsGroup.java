package unnamed;

import com.app.widget.setting.model.SectionDescriptor;

/** A group of rows as the workout settings screen describes it: the container's SectionDescriptor with its background flag, top padding and side margin. */
public class SettingsGroup extends SectionDescriptor {
    public boolean hasBackground;
    public int paddingTop;
    public int margin;
}
