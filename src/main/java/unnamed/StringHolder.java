/*
 * Immutable holder of one string, with equality, hash and text form all based on that value.
 */
package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        super();
        StringUtils.checkParameter("", "");
        this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringHolder)) {
            return false;
        }
        StringHolder stringHolder = (StringHolder) obj;
        // Two holders are equal when their values compare equal under equalsNullable.
        return ToolkitUtils.equalsNullable(this.value, stringHolder.value);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text form is built from the value through BuilderHelper with empty labels.
        BuilderHelper.appendField("", "", this.value, builder);
        return BuilderHelper.finish(builder, "", "");
    }
}
