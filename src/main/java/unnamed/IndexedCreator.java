package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators merged into one class; the kind picks the class read back (4: SessionStats). */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                long durationMillis = parcel.readLong();
                return new SessionStats(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), durationMillis);
            default:
                throw new IllegalArgumentException("IndexedCreator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new SessionStats[size];
            default:
                throw new IllegalArgumentException("IndexedCreator kind " + kind);
        }
    }
}
