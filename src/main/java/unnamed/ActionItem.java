/*
 * Holds one list row: an ActionListVo with its title, an optional subtitle and a changeable label,
 * plus the action's id read once at construction. copy builds a new row from an existing one and
 * uses a mask to pick the subtitle. equals, hashCode and toString all work over the same four
 * fields.
 */
package unnamed;

import com.cylalor.workouthelper.vo.ActionListVo;

public final class ActionItem {
    public final String subtitle;
    public final ActionListVo action;
    public final String title;
    public String label;
    /** The exercise's id (its action's). */
    public final int actionId;

    public ActionItem(ActionListVo action, String title, String subtitle, String label) {
        super();
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        // getClass() here acts as a null check, so a null title fails with NullPointerException;
        // subtitle and label are not checked.
        title.getClass();
        StringUtils.decode("", "");
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        // Read once from the action, so a null action also fails here.
        this.actionId = action.actionId;
    }

    // Bit 4 of the mask keeps the current subtitle instead of the given one.
    public static ActionItem copy(ActionItem item, String subtitle, int mask) {
        // Example: with mask 4 or 5 the item's own subtitle is kept, and with mask 0 or 2 the
        // argument is used. The getClass() calls below reject a null item, action, title or label,
        // while subtitle may be null.
        ActionListVo action = item.action;
        String title = item.title;
        String newSubtitle = (mask & 4) != 0 ? item.subtitle : subtitle;
        String label = item.label;
        item.getClass();
        action.getClass();
        title.getClass();
        label.getClass();
        return new ActionItem(action, title, newSubtitle, label);
    }

    /**
     * Identity returns true at once. Otherwise all four fields must match, and Intrinsics.areEqual
     * counts two nulls as equal. actionId is not compared on its own, since it comes from action.
     */
    @Override
    public final boolean equals(Object other) {
        if(!(this == other)) {
            if(!(other instanceof ActionItem)) {
                return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.action, ((ActionItem)other).action)) {
                return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.title, ((ActionItem)other).title)) {
                return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, ((ActionItem)other).subtitle)) {
                return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.label, ((ActionItem)other).label)) {
                return false;
            }
        }

        return true;
    }

    /**
     * action's hash times 31 is combined with title through Errors.combineHash. Then subtitle's
     * hash, or 0 when it is null, is added and the sum is multiplied by 31, and label's hash is
     * added last. Because label is not final and feeds both equals and hashCode, changing it
     * changes both results.
     */
    @Override
    public final int hashCode() {
        int result = Errors.combineHash(this.action.hashCode() * 0x1F, 0x1F, this.title);
        int withSubtitle = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 0x1F;
        return this.label.hashCode() + withSubtitle;
    }

    @Override
    public final String toString() {
        // Reads actionId from action again rather than from the stored field, then appends title,
        // subtitle and label in that order.
        int actionId = this.action.actionId;
        String label = this.label;
        StringBuilder builder = new StringBuilder();
        BuilderHelper.append("", "", String.valueOf(actionId), builder);
        BuilderHelper.append("", "", this.title, builder);
        BuilderHelper.append("", "", this.subtitle, builder);
        BuilderHelper.append("", "", label, builder);
        return BuilderHelper.finish(builder, "", "");
    }
}
