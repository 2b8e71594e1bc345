/*
 * Holds three click and playback settings for a video ad and moves them through an Android Parcel,
 * writing and reading them in one fixed order that differs from the field order.
 */
package sg.bigo.ads.state;

import android.os.Parcel;

import sg.bigo.ads.parcel.ParcelSerializable;
import sg.bigo.ads.parcel.ParcelUtils;

public final class VideoClickState implements ParcelSerializable {
    public boolean nativeVideoClickable = true;
    public int clickTriggerType = 0;
    public boolean videoPlayable = false;

    @Override // sg.bigo.ads.parcel.ParcelSerializable
    public final void readFromParcel(Parcel parcel) {
        this.nativeVideoClickable = ParcelUtils.readBoolean(parcel, true);
        this.videoPlayable = ParcelUtils.readBoolean(parcel, false);
        // The trigger type comes last in the parcel, so a parcel that ends after the two flags
        // leaves it at 0 rather than reading past the data.
        this.clickTriggerType = parcel.dataAvail() > 0 ? parcel.readInt() : 0;
    }

    @Override // sg.bigo.ads.parcel.ParcelSerializable
    public final void writeToParcel(Parcel parcel) {
        parcel.writeInt(this.nativeVideoClickable ? 1 : 0);
        parcel.writeInt(this.videoPlayable ? 1 : 0);
        parcel.writeInt(this.clickTriggerType);
    }

    @Override
    public final String toString() {
        return "{isNativeVideoClickable=" + this.nativeVideoClickable + ", isVideoPlayable=" + this.videoPlayable + ", clickTriggerType=" + this.clickTriggerType + '}';
    }
}
