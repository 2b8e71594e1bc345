package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcel creators of the settings data classes, by kind: 16 PlayerConfig (read in the order its writeToParcel
 * writes). Other kinds are added by their classes' owners (8: UserPlanSettings).
 */
public final class SettingsCreator implements Parcelable.Creator {
    public final int kind;

    public SettingsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16:
                return new PlayerConfig(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            default:
                throw new IllegalStateException("no parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 16 ? new PlayerConfig[size] : new Object[size];
    }
}
