/*
 * Value row holding a title, a count and an enabled flag, reporting item type 2.
 */
package unnamed;

public final class TextRow extends BaseRow {
    public String title;
    public int count;
    public boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        // Matches another TextRow only when all three fields are equal; title must be non-null,
        // since its equals is called.
        if (other instanceof TextRow && this.title.equals(((TextRow) other).title) && this.count == ((TextRow) other).count && this.enabled == ((TextRow) other).enabled)
            return true;

        return false;
    }

    @Override
    public final int getItemType() {
        return 2;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, e.g. title "a" (97), count 2, enabled true
        // (1231): (97*31+2)*31+1231 = 94510.
        return ((title.hashCode() * 31 + Integer.hashCode(count)) * 31) + Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        BuilderHelper.appendString("", "", title, builder);
        Errors.appendInt("", "", builder, count);
        Errors.appendBoolean("", "", builder, enabled);
        return BuilderHelper.appendAndBuild(builder, "", "");
    }
}
