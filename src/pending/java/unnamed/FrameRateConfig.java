/*
 * Parcelable value holding a capture frame rate and a temporal layer count. writeToParcel writes
 * the float and then the int, and the Parcel constructor reads them back in that order, so the two
 * must stay in step. Equality and the hash use both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameRateConfig implements ParcelableEntry {
    public static final Parcelable.Creator<FrameRateConfig> CREATOR = new ParcelCreator(6);
    public final float captureFrameRate;
    public final int temporalLayerCount;

    public FrameRateConfig(float f, int i) {
        this.captureFrameRate = f;
        this.temporalLayerCount = i;
    }

    public FrameRateConfig(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.temporalLayerCount = parcel.readInt();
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
        // Exact class match, so a subclass instance never equals this one.
        return obj != null && FrameRateConfig.class == obj.getClass() && this.captureFrameRate == ((FrameRateConfig) obj).captureFrameRate && this.temporalLayerCount == ((FrameRateConfig) obj).temporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; for example rate 0.0f and count 2 give (0 + 527) * 31 + 2 = 16339.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.temporalLayerCount;
    }

    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order must match the reading constructor: float first, then int.
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.temporalLayerCount);
    }
}
