/*
 * Wraps a list of plan statuses as a list item of type 2, with equality and hashing taken from the
 * wrapped list.
 */
package unnamed;

import java.util.ArrayList;

public final class ListItemWrapper extends ListItemBase {
    public final ArrayList<com.zaldadex.workout.framework.db.PlanStatus> items;

    public ListItemWrapper(ArrayList list) {
        super();
        StringUtils.join("", "");
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when the other object is also a wrapper and the two lists compare equal,
            // with nulls allowed.
            return (obj instanceof ListItemWrapper) && ToolkitUtils.equalsNullable(this.items, ((ListItemWrapper) obj).items);
        }
        return true;
    }

    public final int getItemType() {
        return 2;
    }

    public final int hashCode() {
        // Delegates to the list, so wrappers over equal lists hash alike, in line with equals.
        return this.items.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.join("", ""));
        sb.append(this.items);
        return BuilderHelper.build(sb, "", "");
    }
}
