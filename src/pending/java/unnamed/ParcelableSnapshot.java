/*
 * Parcelable value of an optional origin, a flag, a level and a timestamp, with value equality
 * over all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshot implements ParcelableModel {
    /**
     * The creator must read the fields back in the order writeToParcel writes them: presence flag,
     * origin, flag, level, timestamp.
     */
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new IndexedParcelCreator(16);
    public final ParcelableOrigin origin;
    public final boolean enabled;
    public final int level;
    public final long timestamp;

    public ParcelableSnapshot(ParcelableOrigin origin, boolean z, int i, long j) {
        this.origin = origin;
        this.enabled = z;
        this.level = i;
        this.timestamp = j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableSnapshot)) {
            return false;
        }
        ParcelableSnapshot that = (ParcelableSnapshot) obj;
        // The origin is compared null-safely, and the other three fields by plain value.
        if (!ToolkitUtils.equalsNullable(this.origin, that.origin) || this.enabled != that.enabled || this.level != that.level || this.timestamp != that.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        ParcelableOrigin origin = this.origin;
        if (origin == null) {
            i = 0;
        } else {
            i = origin.hashCode();
        }
        // Combines the fields with multiplier 31 in the order origin, enabled, level, timestamp. A
        // null origin contributes 0.
        return Long.hashCode(this.timestamp) + Bits.hashWithInt(this.level, Errors.hashWithBoolean(i * 31, 31, this.enabled), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringUtils.decode("", ""));
        builder.append(this.origin);
        Errors.appendBoolean("", "", builder, this.enabled);
        Errors.appendInt("", "", builder, this.level);
        LongAppender.appendLong(this.timestamp, "", "", builder);
        return BuilderHelper.finish(builder, "", "");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        ParcelableOrigin origin = this.origin;
        // The 0/1 presence marker comes before the origin so that a null origin survives a round
        // trip through a Parcel.
        if (origin == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            origin.writeToParcel(parcel, i);
        }
        // Parcel has no boolean writer here, so the flag is stored as int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.level);
        parcel.writeLong(this.timestamp);
    }
}
