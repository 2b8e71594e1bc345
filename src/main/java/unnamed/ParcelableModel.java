package unnamed;

import android.os.Parcelable;

/** A screen state that the state view models save in their SavedStateHandle (ProgressViewModel's SegmentRecord). */
public interface ParcelableModel extends Parcelable {
}
