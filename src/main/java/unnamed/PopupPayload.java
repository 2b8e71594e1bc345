package unnamed;

import androidx.appcompat.ui.base.event.EventManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaldadex.workout.data.model.Workout;

import java.util.List;

import evbevex.workoutplanner.weightloss.feature.daily.MyDeletePopup;

/**
 * The workout history's delete menu answer (kind 0): the workout is marked deleted in the records, its row leaves the
 * list (a week left empty loses its month and week rows; the new last row of a week closes its card), and the summary
 * page refreshes.
 */
public final class PopupPayload implements MyDeletePopup.OnDeleteListener {
    public final int kind;
    public Object item;
    public WorkoutHistoryFragment host;
    public int position;
    public Workout workout;

    public PopupPayload(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDelete() {
        List<MultiItemEntity> rows = this.host.historyList;
        int type = ((MultiItemEntity) this.item).getItemType();
        if (type == 3 && rows.get(this.position - 1).getItemType() == 2) {
            rows.remove(this.position);
            rows.remove(this.position - 1);
            rows.remove(this.position - 2);
        } else if (type == 3) {
            rows.remove(this.position);
            rows.set(this.position - 1, new WorkoutItem(((WorkoutItem) rows.get(this.position - 1)).getWorkout(), true));
        } else {
            rows.remove(this.position);
        }
        HistoryDataSource.deleteWorkout(this.workout);
        this.host.getHistoryAdapter().notifyDataSetChanged();
        EventManager.getInstance().notify("daily_summary_refresh");
    }

    @Override
    public void onCancel() {
    }
}
