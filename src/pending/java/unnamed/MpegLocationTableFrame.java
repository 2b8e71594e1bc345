/*
 * Holds an ID3 MLLT frame: the fixed spacing between reference points in frames, bytes and
 * milliseconds, plus per-reference deviation arrays. It is Parcelable, writing the three ints and
 * then the two arrays in an order that the Parcel constructor reads back identically, and it
 * compares and hashes by value, including array contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationTableFrame extends Id3Frame {

    public static final Parcelable.Creator<MpegLocationTableFrame> CREATOR = new FrameCreator(10);

    public final int framesBetweenReference;

    public final int bytesBetweenReference;

    public final int millisecondsBetweenReference;

    public final int[] bytesDeviations;

    public final int[] millisecondsDeviations;

    /**
     * Takes millisecondsBetweenReference last, unlike the field order. The arrays are stored as
     * given, not copied, so later changes by the caller show through.
     */
    public MpegLocationTableFrame(int framesBetweenReference, int bytesBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations, int millisecondsBetweenReference) {
        super("MLLT");
        this.framesBetweenReference = framesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other corrupts the frame.
     */
    public MpegLocationTableFrame(Parcel parcel) {
        super("MLLT");
        this.framesBetweenReference = parcel.readInt();
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        int[] createIntArray = parcel.createIntArray();
        int sdkInt = Util.SDK_INT;
        this.bytesDeviations = createIntArray;
        this.millisecondsDeviations = parcel.createIntArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && MpegLocationTableFrame.class == other.getClass()) {
            MpegLocationTableFrame mpegLocationTableFrame = (MpegLocationTableFrame) other;
            // Arrays are compared by content, so two frames built from equal but separate arrays
            // are equal.
            if (this.framesBetweenReference == mpegLocationTableFrame.framesBetweenReference && this.bytesBetweenReference == mpegLocationTableFrame.bytesBetweenReference && this.millisecondsBetweenReference == mpegLocationTableFrame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, mpegLocationTableFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLocationTableFrame.millisecondsDeviations)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals uses, starting from 17 times 31 and multiplying by
        // 31 before each next term, so equal frames hash equally.
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + ((((((527 + this.framesBetweenReference) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.framesBetweenReference);
        dest.writeInt(this.bytesBetweenReference);
        dest.writeInt(this.millisecondsBetweenReference);
        dest.writeIntArray(this.bytesDeviations);
        dest.writeIntArray(this.millisecondsDeviations);
    }
}
