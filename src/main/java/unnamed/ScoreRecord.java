/*
 * Mutable record holding a fixed name and category plus three double values that start at zero.
 * Equality and hashing cover all five fields, and toString lists them in declaration order.
 */
package unnamed;

public final class ScoreRecord {
    public final String category;
    public final String name;
    public double valueA;
    public double valueB;
    public double valueC;

    public ScoreRecord(String name, String category) {
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        this.name = name;
        this.category = category;
        this.valueA = 0.0;
        this.valueB = 0.0;
        this.valueC = 0.0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreRecord)) {
            return false;
        }
        ScoreRecord scoreRecord = (ScoreRecord) obj;
        // Name and category are compared through ToolkitUtils.equalsNullable instead of calling
        // equals directly.
        if (!ToolkitUtils.equalsNullable(this.name, scoreRecord.name)) {
            return false;
        }
        if (!ToolkitUtils.equalsNullable(this.category, scoreRecord.category)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches what Double.hashCode does in hashCode.
        if (Double.compare(this.valueA, scoreRecord.valueA) != 0 || Double.compare(this.valueB, scoreRecord.valueB) != 0 || Double.compare(this.valueC, scoreRecord.valueC) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order name, category, valueA, valueB, valueC, multiplying the
        // running total by 31 before each next field is added.
        return Double.hashCode(this.valueC) + ((Double.hashCode(this.valueB) + ((Double.hashCode(this.valueA) + MessageBuilder.combineHash(this.name.hashCode() * 31, 31, this.category)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        double first = this.valueA;
        double second = this.valueB;
        double third = this.valueC;
        // The three values were read into locals above and are appended after the name and
        // category, each preceded by its own label text.
        StringBuilder sb = new StringBuilder();
        BuilderHelper.appendField("", "", this.name, sb);
        BuilderHelper.appendField("", "", this.category, sb);
        sb.append(StringUtils.decode("", ""));
        sb.append(first);
        sb.append(StringUtils.decode("", ""));
        sb.append(second);
        sb.append(StringUtils.decode("", ""));
        sb.append(third);
        return BuilderHelper.finish(sb, "", "");
    }
}
