/*
 * An immutable value describing a named style: start and end points, radius, spread and alpha,
 * plus lists of tags and paths. Iteration goes through ItemIterator. equals compares every field,
 * and hashCode combines the same fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class StyleSpec extends StyleBase implements Iterable, IterableMarker {
    public final float alpha;
    public final float endX;
    public final float endY;
    public final String name;
    public final List paths;
    public final float radius;
    public final float spread;
    public final float startX;
    public final float startY;
    public final List tags;

    public StyleSpec(String name, float startX, float startY, float endX, float endY, float radius, float spread, float alpha, List tags, List paths) {
        // The getClass calls throw NullPointerException for a null name, tags or paths, so those
        // fields are never null.
        name.getClass();
        tags.getClass();
        paths.getClass();
        this.name = name;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.radius = radius;
        this.spread = spread;
        this.alpha = alpha;
        this.tags = tags;
        this.paths = paths;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleSpec)) {
            return false;
        }
        StyleSpec that = (StyleSpec) other;
        // Float fields are compared with !=, so a NaN field makes two distinct instances unequal,
        // and 0.0f equals -0.0f.
        if (!ToolkitUtils.equalsNullable(this.name, that.name) || this.startX != that.startX || this.startY != that.startY || this.endX != that.endX || this.endY != that.endY || this.radius != that.radius || this.spread != that.spread || this.alpha != that.alpha) {
            return false;
        }
        if (!ToolkitUtils.equalsNullable(this.tags, that.tags)) {
            return false;
        }
        if (!ToolkitUtils.equalsNullable(this.paths, that.paths)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from name.hashCode() * 31, folds in the floats from startX through alpha with
        // multiplier 31, then the tags, and finally adds the paths' hash.
        return this.paths.hashCode() + Errors.hashList(Bits.hashFloat(this.alpha, Bits.hashFloat(this.spread, Bits.hashFloat(this.radius, Bits.hashFloat(this.endY, Bits.hashFloat(this.endX, Bits.hashFloat(this.startY, Bits.hashFloat(this.startX, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.tags);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ItemIterator(this);
    }
}
