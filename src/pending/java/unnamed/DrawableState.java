/*
 * Immutable value of a drawable, a checked flag and a count, equal to another exactly when all
 * three match, with the drawable compared through ToolkitUtils.equalsNullable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableState extends FetchResult {
    public final int count;
    public final Drawable drawable;
    public final boolean isChecked;

    public DrawableState(Drawable drawable, boolean isChecked, int count) {
        this.drawable = drawable;
        this.isChecked = isChecked;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableState)) {
            return false;
        }
        DrawableState drawableState = (DrawableState) obj;
        if (ToolkitUtils.equalsNullable(this.drawable, drawableState.drawable) && this.isChecked == drawableState.isChecked && this.count == drawableState.count) {
            return true;
        }
        return false;
    }

    /**
     * Feeds the drawable's hash times 31, plus isChecked, into Errors.hashBoolean, then adds the
     * hash of count.
     */
    @Override
    public final int hashCode() {
        return Errors.hashBoolean(this.drawable.hashCode() * 31, 31, this.isChecked) + Bits.hashCodeOf(this.count);
    }
}
