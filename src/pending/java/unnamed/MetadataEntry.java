package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MetadataEntry implements MetadataMarker {
    public static final Parcelable.Creator<MetadataEntry> CREATOR = new EntryCreator(2);
    public final int dataType;
    public final String key;
    public final int locale;
    public final byte[] value;

    /**
     * Reads in exactly the order writeToParcel writes: string, byte array, int, int. Changing one
     * side alone misaligns every later field.
     */
    public MetadataEntry(Parcel parcel) {
        String string = parcel.readString();
        int i = KeyNames.level;
        this.key = string;
        this.value = parcel.createByteArray();
        this.locale = parcel.readInt();
        this.dataType = parcel.readInt();
    }

    public MetadataEntry(String key, byte[] value, int locale, int dataType) {
        this.key = key;
        this.value = value;
        this.locale = locale;
        this.dataType = dataType;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && MetadataEntry.class == object.getClass()) {
            MetadataEntry metadataEntry = (MetadataEntry) object;
            if (this.key.equals(metadataEntry.key) && Arrays.equals(this.value, metadataEntry.value) && this.locale == metadataEntry.locale && this.dataType == metadataEntry.dataType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the value's content hash, the key (through hashStep seeded with 527 and 31), then
     * locale and dataType, each step multiplied by 31. Because these are the same four fields
     * equals compares by content, equal entries hash alike.
     */
    public final int hashCode() {
        return ((((Arrays.hashCode(this.value) + CountFormatter.hashStep(527, 31, this.key)) * 31) + this.locale) * 31) + this.dataType;
    }

    public final String toString() {
        byte[] bArr = this.value;
        int i = this.dataType;
        String strN;
        // dataType selects the rendering: 1 as text via KeyNames.asString, 23 as a float from the
        // bytes' int bits, 67 as an int, and any other value as lowercase hex.
        if (i != 1) {
            if (i != 23) {
                if (i != 67) {
                    int level = KeyNames.level;
                    // Hex dump of the raw value
                    StringBuilder hex = new StringBuilder(bArr.length * 2);
                    // Each byte becomes two hex digits, high nibble first. Masking with 0xf after
                    // the shift drops sign extension, so byte -1 prints "ff" and byte 10 prints
                    // "0a".
                    for (int j = 0; j < bArr.length; j++) {
                        hex.append(Character.forDigit(bArr[j] >> 4 & 0xf, 16));
                        hex.append(Character.forDigit(bArr[j] & 0xf, 16));
                    }
                    strN = hex.toString();
                } else {
                    strN = String.valueOf(ErrorReporter.toInt(bArr));
                }
            } else {
                strN = String.valueOf(Float.intBitsToFloat(ErrorReporter.toInt(bArr)));
            }
        } else {
            strN = KeyNames.asString(bArr);
        }
        StringBuilder sb = new StringBuilder("mdta: key=");
        return StringAppender.concat(this.key, ", value=", strN, sb);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.locale);
        parcel.writeInt(this.dataType);
    }
}
