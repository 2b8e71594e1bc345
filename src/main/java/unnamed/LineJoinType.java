/*
 * Value wrapper around an int line-join code whose equality and hash depend only on that int.
 * toString maps 0, 1 and 2 to Miter, Round and Bevel and prints Unknown for anything else, so two
 * LineJoinType(7) instances are equal yet both print Unknown.
 */
package unnamed;

public final class LineJoinType {
    public final int value;

    public LineJoinType(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LineJoinType) {
            LineJoinType other = (LineJoinType) obj;
            return this.value == other.value;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        if (i == 0) {
            return "Miter";
        }
        if (i == 1) {
            return "Round";
        }
        if (i != 2) {
            return "Unknown";
        }
        return "Bevel";
    }
}
