/*
 * An immutable value object for three ad settings, exposed through the zzw accessors a, b and c.
 * It compares equal to any zzw with the same three values.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzw;

public final class OfflineAdConfig extends zzw {
    public final int impressionPrerequisite;
    public final int clickPrerequisite;
    public final boolean notificationFlowEnabled;

    public OfflineAdConfig(int i, int i2, boolean z) {
        this.impressionPrerequisite = i;
        this.clickPrerequisite = i2;
        this.notificationFlowEnabled = z;
    }

    @Override
    public final int a() {
        return this.impressionPrerequisite;
    }

    @Override
    public final int b() {
        return this.clickPrerequisite;
    }

    @Override
    public final boolean c() {
        return this.notificationFlowEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through the accessors instead of the fields, so another zzw
        // implementation with equal values counts as equal and equality stays symmetric.
        if (obj instanceof zzw) {
            zzw other = (zzw) obj;
            if (this.impressionPrerequisite == other.a() && this.clickPrerequisite == other.b() && this.notificationFlowEnabled == other.c()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains in the fields in order, impression then click, each step XORing with
        // 1000003 and multiplying by it, with int overflow wrapping. The flag's standard Boolean
        // hash (1231 for true, 1237 for false) is then XORed in.
        return (true != this.notificationFlowEnabled ? 1237 : 1231) ^ ((((this.impressionPrerequisite ^ 1000003) * 1000003) ^ this.clickPrerequisite) * 1000003);
    }

    @Override
    public final String toString() {
        int i = this.impressionPrerequisite;
        int length = String.valueOf(i).length();
        int i2 = this.clickPrerequisite;
        int length2 = String.valueOf(i2).length();
        boolean z = this.notificationFlowEnabled;
        // The builder is presized from the decimal lengths of the three values plus fixed counts
        // for the label text.
        int capacity = LengthSum.sum(length, 59, length2, 26, String.valueOf(z).length());
        StringBuilder sb = new StringBuilder(capacity + 1);
        // The helper is given both numbers and their two labels. The flag label, the flag and the
        // closing brace follow.
        IntPairAppender.append(i, i2, "OfflineAdConfig{impressionPrerequisite=", ", clickPrerequisite=", sb);
        sb.append(", notificationFlowEnabled=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
