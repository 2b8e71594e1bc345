/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius, with value equality,
 * hashing and a formatted toString.
 */
package unnamed;

public final class Shadow {

    // Default shadow: opaque black, zero offset, no blur.
    public static final Shadow d = new Shadow(AdConfig2.colorOf(4278190080L), DispatchersHolder.ZERO, 0.0F);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // Color and offset compare through their own helpers, ColorValue.areEqual and
        // DispatchersHolder.areEqual, while the blur radius uses plain float ==.
        if (!ColorValue.areEqual(this.color, shadow.color)) {
            return false;
        }
        if (!DispatchersHolder.areEqual(this.offset, shadow.offset)) {
            return false;
        }
        return this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int ignored = ColorValue.value;
        // Combines the color's Long hash times 31, the offset through BuilderHelper.addLongHash,
        // and the bits of blurRadius added last.
        return Float.floatToIntBits(this.blurRadius) + BuilderHelper.addLongHash(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        // Color and offset are printed through their formatters rather than as raw longs.
        sb.append(ColorValue.format(this.color));
        sb.append(", offset=");
        sb.append(DispatchersHolder.format(this.offset));
        sb.append(", blurRadius=");
        return LongAppender.buildString(sb, this.blurRadius, ')');
    }
}
