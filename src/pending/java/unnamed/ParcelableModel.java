package unnamed;

import android.os.Parcelable;

/** A screen state that the state view models save in their SavedStateHandle (SegmentRecord, ParcelableSnapshot, ItemListParcel). */
public interface ParcelableModel extends Parcelable {
}
