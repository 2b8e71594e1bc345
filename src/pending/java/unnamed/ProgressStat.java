/*
 * Statistic record with two float fields, value and pValue, whose other state comes from BaseStat
 * through the three-argument constructor.
 */
package unnamed;

public final class ProgressStat extends BaseStat {
    public float value;
    public float pValue;

    public final String toString() {
        // Prints value, then ", pvalue=", then passes pValue and the closing brace to
        // StringBuilders.appendAndFinish.
        return StringBuilders.appendAndFinish(new StringBuilder("ProgressStat{value=").append(this.value).append(", pvalue="), this.pValue, '}');
    }

    public ProgressStat(String str, String str2, boolean z) {
        super(str, str2, z);
    }
}
