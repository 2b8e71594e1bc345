/*
 * Paints one solid colour, with an adjustable alpha and colour filter, through
 * RenderScope.drawRect. Its intrinsic size is the unspecified value, so it reports no size of its
 * own.
 */
package unnamed;

public final class ColorPainter extends PainterBase {
    public final long color;
    public float alpha;
    public PaintFilter colorFilter;
    public final long intrinsicSize;

    public ColorPainter(long color) {
        this.color = color;
        this.alpha = 1.0f;
        this.intrinsicSize = PackedOffset.UNSPECIFIED;
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(PaintFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void draw(RenderScope drawScope) {
        // Alpha and filter are read at draw time, so changes made through the setters show on the
        // next draw.
        long color = this.color;
        float alpha = this.alpha;
        PaintFilter filter = this.colorFilter;
        RenderScope.drawRect(drawScope, color, 0L, alpha, filter, 86);
    }

    /**
     * Equality and the hash depend only on the colour, so two painters that differ only in alpha
     * or filter still compare equal.
     */
    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        int hash = Long.hashCode(this.color);
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ColorPainter)) {
            return false;
        }

        ColorPainter that = (ColorPainter) other;
        long otherColor = that.color;
        return ColorValue.equalsValue(this.color, otherColor);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ColorPainter(color=");
        String s = ColorValue.colorToString(this.color);
        b.append(s);
        return b.append(')').toString();
    }
}
