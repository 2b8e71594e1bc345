/*
 * An int-backed value type for a text direction code, with equality and hashing by code alone.
 */
package unnamed;

public final class TextDirection {
    public final int direction;

    public TextDirection(int i) {
        this.direction = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TextDirection) && this.direction == ((TextDirection) obj).direction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.direction);
    }

    @Override
    public final String toString() {
        int i = this.direction;
        // Codes 1 to 5 map to the names below, and any other value, including 0 or a negative
        // number, prints as "Invalid".
        if (i == 1) {
            return "Ltr";
        }
        if (i == 2) {
            return "Rtl";
        }
        if (i == 3) {
            return "Content";
        }
        if (i == 4) {
            return "ContentOrLtr";
        }
        if (i == 5) {
            return "ContentOrRtl";
        }
        return "Invalid";
    }
}
