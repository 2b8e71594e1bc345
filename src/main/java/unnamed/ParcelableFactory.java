package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Creators of the app's parcelables, by kind: 28 = a section of the workouts list (ReminderGroup). */
public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            default: {
                int itemType = parcel.readInt();
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    items.add(parcel.readSerializable());
                }
                return new ReminderGroup(itemType, items, title);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            default:
                return new ReminderGroup[size];
        }
    }
}
