package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The Parcelable creators of the screens' saved states, by kind: 24 the day-streak page's state. */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 24: {
                int id = in.readInt();
                long timestamp = in.readLong();
                int count = in.readInt();
                ArrayList<Long> offsets = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    offsets.add(in.readLong());
                }
                int width = in.readInt();
                int height = in.readInt();
                boolean enabled = in.readInt() != 0;
                ArrayList<String> labels = in.createStringArrayList();
                int level = in.readInt();
                return new SegmentRecord(id, timestamp, offsets, width, height, enabled, labels, level);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new SegmentRecord[size];
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
