/*
 * Lets the user drag exercises up or down to reorder them in EditWorkoutActivity's action list.
 * getMovementFlags allows vertical drags only; long press is off, so drags start only when the
 * ItemTouchHelper is told to start one. onMove moves the item with adjacent swaps in the adapter's
 * list and pushes the list to the view model. It then notifies the adapter and refreshes the save
 * button.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.util.Collections;

public final class WorkoutReorderCallback extends ItemTouchHelper.Callback {
    public final EditWorkoutActivity activity;

    public WorkoutReorderCallback(EditWorkoutActivity editWorkoutActivity) {
        this.activity = editWorkoutActivity;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags 3 are ItemTouchHelper.UP | DOWN. The swipe flags are 0, so onSwiped is never
        // reached by a gesture.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Returns true on every path, including failures, so the helper always treats the move as
     * accepted.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        EditActionAdapter adapter = this.activity.actionAdapter;
        try {
            int adapterPosition = viewHolder.getAdapterPosition();
            int adapterPosition2 = viewHolder2.getAdapterPosition();
            if (adapterPosition < adapterPosition2) {
                // Moving down, for example from 1 to 4, swaps (1,2), (2,3) and (3,4). The item
                // ends at 4 and the items between shift up by one.
                for (int i = adapterPosition; i < adapterPosition2; i++) {
                    Collections.swap(adapter.items, i, i + 1);
                }
            } else {
                // Moving up, for example from 4 to 1, i2 is 2, and the loop swaps (4,3), (3,2) and
                // then (2,1) before stopping. When the positions are equal, i2 exceeds
                // adapterPosition and nothing is swapped.
                int i2 = adapterPosition2 + 1;
                if (i2 <= adapterPosition) {
                    int i3 = adapterPosition;
                    while (true) {
                        Collections.swap(adapter.items, i3, i3 - 1);
                        if (i3 == i2) {
                            break;
                        }
                        i3--;
                    }
                }
            }
            // The view model receives the reordered list before the adapter is notified, so a
            // recreate after a failed notify still shows the new order.
            this.activity.getViewModel().actionList.update(adapter.items);
            try {
                adapter.notifyItemMoved(adapterPosition, adapterPosition2);
            } catch (Exception e) {
                e.printStackTrace();
                // If the adapter refuses the move notification, the activity is rebuilt so the
                // list redraws from its data.
                this.activity.recreate();
            }
            this.activity.updateSaveButton();
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return true;
        }
    }

    /**
     * Intentionally empty, since swiping is disabled by the movement flags.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
