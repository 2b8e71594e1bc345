/*
 * An immutable snapshot of ten setting values with value-based equality, hashing and text form.
 * equals and hashCode cover every field in declaration order, so a new field must be added to both
 * to keep equal snapshots hashing alike.
 */
package unnamed;

import java.util.List;

public final class SettingsSnapshot {
    public final int firstNumber;
    public final int secondNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final double amount;
    public final List entries;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    public SettingsSnapshot(int i, int i2, boolean z, boolean z2, boolean z3, double d, List list, boolean z4, boolean z5, boolean z6) {
        BindingMessageBuilder.build("", "");
        this.firstNumber = i;
        this.secondNumber = i2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.amount = d;
        this.entries = list;
        this.fourthFlag = z4;
        this.fifthFlag = z5;
        this.sixthFlag = z6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot other = (SettingsSnapshot) obj;
        if (this.firstNumber != other.firstNumber) {
            return false;
        }
        if (this.secondNumber != other.secondNumber) {
            return false;
        }
        if (this.firstFlag != other.firstFlag) {
            return false;
        }
        if (this.secondFlag != other.secondFlag) {
            return false;
        }
        if (this.thirdFlag != other.thirdFlag) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        // The entries lists are compared through CollectionUtil.areEqual, so whether a null list
        // matches depends on that helper.
        if (!CollectionUtil.areEqual(this.entries, other.entries)) {
            return false;
        }
        if (this.fourthFlag != other.fourthFlag) {
            return false;
        }
        if (this.fifthFlag != other.fifthFlag) {
            return false;
        }
        return this.sixthFlag == other.sixthFlag;
    }

    @Override
    public final int hashCode() {
        // firstNumber is multiplied by 31 and combined with secondNumber, then the first three
        // flags are mixed in. That result times 31 is added to the amount's hash, then entries and
        // the fourth and fifth flags are folded in with factor 31. The sixth flag's hash is added
        // last.
        return Boolean.hashCode(this.sixthFlag) + StringCipherHelper.hashBoolean(StringCipherHelper.hashBoolean(StringCipherHelper.hashObject((Double.hashCode(this.amount) + StringCipherHelper.hashBoolean(StringCipherHelper.hashBoolean(StringCipherHelper.hashBoolean(HashCombiner.combineInt(this.secondNumber, Integer.hashCode(this.firstNumber) * 31, 31), 31, this.firstFlag), 31, this.secondFlag), 31, this.thirdFlag)) * 31, 31, this.entries), 31, this.fourthFlag), 31, this.fifthFlag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is appended after the label passed to its helper, in declaration order.
        // amount and entries are appended directly, after labels built by BindingMessageBuilder.
        StringCipherHelper.appendInt("", "", sb, this.firstNumber);
        StringCipherHelper.appendInt("", "", sb, this.secondNumber);
        StringCipherHelper.appendBoolean("", "", sb, this.firstFlag);
        StringCipherHelper.appendBoolean("", "", sb, this.secondFlag);
        StringCipherHelper.appendBoolean("", "", sb, this.thirdFlag);
        sb.append(BindingMessageBuilder.build("", ""));
        sb.append(this.amount);
        sb.append(BindingMessageBuilder.build("", ""));
        sb.append(this.entries);
        StringCipherHelper.appendBoolean("", "", sb, this.fourthFlag);
        StringCipherHelper.appendBoolean("", "", sb, this.fifthFlag);
        StringCipherHelper.appendBoolean("", "", sb, this.sixthFlag);
        return BuilderFinisher.finish(sb, "", "");
    }
}
