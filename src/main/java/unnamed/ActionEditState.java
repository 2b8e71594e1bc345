package unnamed;

import android.os.Parcel;

import java.util.List;

/**
 * The action-edit list's state (ActionEditViewModel): the action being replaced ({@code index}, -1 while none), the
 * list's rows, the search text and the rows that match it.
 */
public final class ActionEditState implements ParcelableModel {
    public final int index;
    public final List items;
    public final String filter;
    public final List results;

    public ActionEditState(int index, List items, String filter, List results) {
        this.index = index;
        this.items = items;
        this.filter = filter;
        this.results = results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(filter);
    }
}
