/*
 * Immutable pair of a name and a count with value-based equality, so instances with the same name
 * and count compare equal and hash alike.
 */
package unnamed;

public final class NameCount {

    public final String name;

    public final int count;

    public NameCount(String name, int count) {
        super();
        FCKeyUtils.concat("", "");
        this.name = name;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof NameCount)) {
            return false;
        }

        // The name comparison goes through ToolkitUtils.equalsNullable rather than name.equals, so
        // equals calls no method on this instance's name.
        if(!ToolkitUtils.equalsNullable(this.name, ((NameCount)other).name)) {
            return false;
        }

        return this.count == ((NameCount)other).count;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences name, so a null name fails here. For name a (hash 97)
        // and count 2 the result is 97 * 31 + 2 = 3009.
        return this.name.hashCode() * 0x1F + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        BuilderHelper.appendName("", "", this.name, builder);
        Errors.appendCount("", "", builder, this.count);
        return BuilderHelper.build(builder, "", "");
    }
}
