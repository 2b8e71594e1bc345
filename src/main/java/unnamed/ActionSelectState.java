package unnamed;

import android.os.Parcel;

import com.cylalor.workouthelper.vo.ActionListVo;

import java.util.List;

/**
 * The replace-exercise picker's screen state (ActionSelectViewModel: first state (-1, [], null, [], null), the search
 * text in {@code filter}, the picked action in {@code selectedAction}). Written from that view model's reads.
 */
public final class ActionSelectState implements ParcelableModel {
    public final int status;
    public final List items;
    public final String filter;
    public final List results;
    public final ActionListVo selectedAction;

    public ActionSelectState(int status, List items, String filter, List results, ActionListVo selectedAction) {
        this.status = status;
        this.items = items;
        this.filter = filter;
        this.results = results;
        this.selectedAction = selectedAction;
    }

    public ActionSelectState withFilter(String filter) {
        return new ActionSelectState(status, items, filter, results, selectedAction);
    }

    public ActionSelectState withSelected(ActionListVo selected) {
        return new ActionSelectState(status, items, filter, results, selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(filter);
    }
}
