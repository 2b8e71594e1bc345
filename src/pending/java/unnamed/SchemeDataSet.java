/*
 * Holds an optional scheme type and an array of SchemeEntry items that is sorted at construction,
 * is parcelable and compares by value. The instance itself is the Comparator that orders the
 * entries by UUID. Equality and the cached hash cover the type and the entries in array order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class SchemeDataSet implements Comparator, Parcelable {

    public static final Parcelable.Creator<SchemeDataSet> CREATOR = new ParcelCreatorFactory(29);

    public final String schemaType;

    public final int schemaDataCount;
    public final SchemeEntry[] schemaDatas;
    public int hashCodeCache;

    public SchemeDataSet(String schemaType, boolean cloneArray, SchemeEntry... schemaDatas) {
        this.schemaType = schemaType;
        // Without cloning, the caller's array is sorted in place and then shared by this instance.
        if (cloneArray) {
            schemaDatas = schemaDatas.clone();
        }
        this.schemaDatas = schemaDatas;
        this.schemaDataCount = schemaDatas.length;
        Arrays.sort(this.schemaDatas, this);
    }

    /**
     * Entries read from a parcel keep the order they were written in and are not sorted again.
     */
    public SchemeDataSet(Parcel in) {
        this.schemaType = in.readString();
        SchemeEntry[] schemeDatas = in.createTypedArray(SchemeEntry.CREATOR);
        int initFlag = ByteUtils.initFlag;
        this.schemaDatas = schemeDatas;
        this.schemaDataCount = this.schemaDatas.length;
    }

    public SchemeDataSet withSchemeType(String schemeType) {
        // A different type produces a new set that shares this instance's already sorted array
        // without cloning it.
        return ByteUtils.areEqual(this.schemaType, schemeType) ? this : new SchemeDataSet(schemeType, false, this.schemaDatas);
    }

    // Entries carrying SchemeUuids.SORT_LAST are ordered after all others
    public int compare(Object first, Object second) {
        SchemeEntry d1 = (SchemeEntry) first;
        SchemeEntry d2 = (SchemeEntry) second;
        UUID u1 = SchemeUuids.SORT_LAST;
        // When d1 is not SORT_LAST, the two UUIDs are compared with UUID.compareTo.
        return u1.equals(d1.uuid) ? (u1.equals(d2.uuid) ? 0 : 1) : d1.uuid.compareTo(d2.uuid);
    }

    public int describeContents() {
        return 0;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null) {
                Class otherClass = obj.getClass();
                if (SchemeDataSet.class == otherClass) {
                    SchemeDataSet other = (SchemeDataSet)obj;
                    // schemaType is compared through ByteUtils.areEqual, and the entries position
                    // by position with Arrays.equals.
                    if (ByteUtils.areEqual(this.schemaType, other.schemaType) && Arrays.equals(this.schemaDatas, other.schemaDatas)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int hash = this.hashCodeCache;
        // Zero marks the hash as not yet computed, so a set whose combined hash is 0 recomputes it
        // on every call; a null type contributes 0, leaving just Arrays.hashCode of the entries.
        if (hash == 0) {
            hash = this.schemaType == null ? 0 : this.schemaType.hashCode();
            this.hashCodeCache = hash * 31 + Arrays.hashCode(this.schemaDatas);
        }
        return this.hashCodeCache;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemaType);
        // Writes the type first and then the entries, the order in which the Parcel constructor
        // reads them back.
        dest.writeTypedArray(this.schemaDatas, 0);
    }
}
