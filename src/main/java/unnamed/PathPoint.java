/*
 * A mutable two-float point that can be zeroed with reset for reuse, with value equality and a
 * matching hash. Equality and hashing both work on the float bit patterns of x and y.
 */
package unnamed;

public final class PathPoint {
    public float x;
    public float y;
   public  PathPoint() {
        super();
        this.x = 0f;
        this.y = 0f;
    }

   public final void reset() {
        this.x = 0f;
        this.y = 0f;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PathPoint)) {
            return false;
        }

        PathPoint point = (PathPoint)other;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // ==; this agrees with Float.hashCode in hashCode.
        if(!Float.valueOf(this.x).equals(point.x)) {
            return false;
        }

        if(!Float.valueOf(this.y).equals(point.y)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @Override
    public String toString() {
       StringBuilder sb = new StringBuilder();
       sb.append("PathPoint(x=");
       sb.append(this.x);
       sb.append(", y=");
        return LongAppender.appendFloat(sb, this.y, ')');
    }
}
