/*
 * Holds an int cap style code as an immutable value whose equality, hash and text all come from
 * that code alone.
 */
package unnamed;

public final class CapStyle {
    public final int style;

    public CapStyle(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false with no separate check.
        if (obj instanceof CapStyle) {
            return this.style == ((CapStyle) obj).style;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Butt";
        }
        if (i == 1) {
            return "Round";
        }
        // Codes 0, 1 and 2 have names, and any other code, such as 7 or -1, prints as Unknown.
        return i == 2 ? "Square" : "Unknown";
    }
}
