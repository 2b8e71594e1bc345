/*
 * Holds a labelled reading with a unit and min, average and max values, and gives it value-based
 * equality, hashing and a text form built from all five fields.
 */
package unnamed;

public final class Measurement {
    public final String label;
    public final String unit;
    /**
     * min, average and max are mutable and start at 0.0. They feed equals and hashCode, so
     * changing them after the object is placed in a hash-based collection changes its hash.
     */
    public double min;
    public double average;
    public double max;

    public Measurement(String label, String unit) {
        StringResolver.resolve("", "");
        StringResolver.resolve("", "");
        this.label = label;
        this.unit = unit;
        this.min = 0.0;
        this.average = 0.0;
        this.max = 0.0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Measurement)) {
            return false;
        }
        Measurement other = (Measurement) o;
        if (!ViewFinder.areEqual(this.label, other.label)) {
            return false;
        }
        if (!ViewFinder.areEqual(this.unit, other.unit)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0, unlike
        // ==.
        if (Double.compare(this.min, other.min) != 0) {
            return false;
        }
        if (Double.compare(this.average, other.average) != 0) {
            return false;
        }
        return Double.compare(this.max, other.max) == 0;
    }

    @Override
    public final int hashCode() {
        // label.hashCode() throws NullPointerException when label is null.
        int labelHash = this.label.hashCode();
        int combined = CountFormatter.combineHash(labelHash * 31, 31, this.unit);
        return Double.hashCode(this.max) + (Double.hashCode(this.average) + ((Double.hashCode(this.min) + combined) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // The three values are copied into locals first and are appended after label and unit in
        // min, average, max order.
        double minValue = this.min;
        double averageValue = this.average;
        double maxValue = this.max;
        StringBuilder builder = new StringBuilder();
        ViewInflater2.appendField("", "", this.label, builder);
        ViewInflater2.appendField("", "", this.unit, builder);
        return ViewInflater.buildString("", "",
                builder.append(StringResolver.resolve("", "")).append(minValue)
                .append(StringResolver.resolve("", "")).append(averageValue)
                .append(StringResolver.resolve("", "")).append(maxValue));
    }
}
