/*
 * Immutable value holding two float points, with value-based equality, hashing and a readable
 * string form; the superclass receives the fixed value 2.
 */
package unnamed;

public final class ReflectiveCurveTo extends PriorityBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(final float x1, final float y1, final float x2, final float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check rejects null and other classes.
        if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        }
        final ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo)other;
        // Float.equals compares bit patterns, so NaN equals NaN but 0.0f does not equal -0.0f.
        return Float.valueOf(this.x1).equals(reflectiveCurveTo.x1) && Float.valueOf(this.y1).equals(reflectiveCurveTo.y1) && Float.valueOf(this.x2).equals(reflectiveCurveTo.x2) && Float.valueOf(this.y2).equals(reflectiveCurveTo.y2);
    }

    @Override
    public int hashCode() {
        // Float.hashCode also uses bit patterns, which keeps hashes consistent with equals.
        return (((Float.hashCode(this.x1) * 31 + Float.hashCode(this.y1)) * 31 + Float.hashCode(this.x2)) * 31 + Float.hashCode(this.y2));
    }

    @Override
    public String toString() {
        // For the points (1,2) and (3,4) this yields ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0,
        // y2=4.0).
        final StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(')');
        return sb.toString();
    }
}
