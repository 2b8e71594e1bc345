/*
 * Parcelable record of a uuid, an optional license server URL, a mime type and a data byte array.
 * Equality compares all four, with the byte arrays compared by content. The hash is computed on
 * first use and cached in cachedHashCode. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new os1(1);
    public final byte[] data;
    public int cachedHashCode;
    public final String licenseServerUrl;
    public final String mimeType;
    public final UUID uuid;

    public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
        // uuid and mimeType must be non-null or getClass throws; licenseServerUrl and data may be
        // null, since equals, hashCode and the parcel code all accept null there.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseServerUrl = licenseServerUrl;
        mimeType.getClass();
        this.mimeType = y24.l(mimeType);
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        // The type check comes first, so null returns false before the identity test.
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData schemeData = (SchemeData) obj;
        return cq6.a(this.licenseServerUrl, schemeData.licenseServerUrl) && cq6.a(this.mimeType, schemeData.mimeType) && cq6.a(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that really equals 0 is recomputed on
        // every call.
        if (this.cachedHashCode == 0) {
            int hashCode = this.uuid.hashCode() * 31;
            String str = this.licenseServerUrl;
            this.cachedHashCode = Arrays.hashCode(this.data) + MessageBuilder.combineHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.mimeType);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseServerUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public SchemeData(Parcel parcel) {
        // Reads in the order writeToParcel writes: the two uuid longs, then the URL, the mime type
        // and the bytes. The mime type is taken as read, without the y24.l call made by the other
        // constructor.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseServerUrl = parcel.readString();
        String readString = parcel.readString();
        int i = cq6.a;
        this.mimeType = readString;
        this.data = parcel.createByteArray();
    }
}
