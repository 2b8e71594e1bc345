/*
 * Immutable metadata frame with the fixed id GEOB that carries a MIME type, a file name, a
 * description and a byte payload. Equality, hashing and parceling all cover the same four fields,
 * and the Parcel constructor reads them in the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class GeobFrame extends MetadataFrame {
    public static final Parcelable.Creator<GeobFrame> CREATOR = new ParcelCreator(14);
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeobFrame.class != obj.getClass()) {
            return false;
        }
        GeobFrame geobFrame = (GeobFrame) obj;
        // Strings compare through ByteUtils.areEqual and the payload by content with
        // Arrays.equals, so frames holding separate but identical byte arrays are equal.
        if (ByteUtils.areEqual(this.mimeType, geobFrame.mimeType) && ByteUtils.areEqual(this.filename, geobFrame.filename) && ByteUtils.areEqual(this.description, geobFrame.description) && Arrays.equals(this.data, geobFrame.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String mimeType = this.mimeType;
        int descriptionHash = 0;
        // The hash starts from 527 (17 * 31) and folds in each field with factor 31, null strings
        // counting 0; with every field null the result is 527 * 31 * 31 * 31 = 15699857.
        int hashCode = (527 + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        String filename = this.filename;
        int hashCode2 = (hashCode + (filename != null ? filename.hashCode() : 0)) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return Arrays.hashCode(this.data) + ((hashCode2 + descriptionHash) * 31);
    }

    @Override
    public final String toString() {
        // The payload is left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order must match the Parcel constructor, which reads mime type, file name,
        // description and then the bytes.
        parcel.writeString(this.mimeType);
        parcel.writeString(this.filename);
        parcel.writeString(this.description);
        parcel.writeByteArray(this.data);
    }

    public GeobFrame(Parcel parcel) {
        super("GEOB");
        String readString = parcel.readString();
        int ignored = ByteUtils.value;
        this.mimeType = readString;
        this.filename = parcel.readString();
        this.description = parcel.readString();
        this.data = parcel.createByteArray();
    }
}
