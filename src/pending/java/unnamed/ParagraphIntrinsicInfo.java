/*
 * Holds a text-layout intrinsics object together with the start and end indices it covers, as an
 * immutable value with field-based equality, hashing and text form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final TextLayoutIntrinsics intrinsics;

    public ParagraphIntrinsicInfo(TextLayoutIntrinsics textLayoutIntrinsics, int i, int i2) {
        this.intrinsics = textLayoutIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // Intrinsics are compared by reference, so two infos over equal but distinct intrinsics
        // objects differ. The indices are compared by value.
        return this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // Equal infos share one intrinsics instance, so hashing through its hashCode stays
        // consistent with equals.
        return Integer.hashCode(this.endIndex) + HashUtils.mix(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return CountFormatter.appendWithSuffix(sb, this.endIndex, ')');
    }

    public final int startIndex;

    public final int endIndex;
}
