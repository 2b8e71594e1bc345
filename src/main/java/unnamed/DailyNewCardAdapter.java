package unnamed;

import android.app.dly.DailyNewSettingActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

import evbevex.workoutplanner.weightloss.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The card list with the shown switches: row 0 is the "shown" header, the cards follow (position - 1 in
 * the order); the "hidden" header sits on the first hidden card. The steps (4) and water (5) cards
 * have a switch; a hidden card has no drag handle. Cards are dragged within the shown ones. Every
 * change asks the screen to show or hide its save bar.
 */
public final class DailyNewCardAdapter extends RecyclerView.Adapter<DailyCardOrderHolder> implements DraggableItemAdapter<DailyCardOrderHolder> {
    public final List<Integer> items;
    public final HashMap<Integer, Boolean> statusMap;
    public final DailyNewSettingActivity activity;

    public DailyNewCardAdapter(List<Integer> items, HashMap<Integer, Boolean> statusMap, DailyNewSettingActivity activity) {
        this.items = items;
        this.statusMap = statusMap;
        this.activity = activity;
        setHasStableIds(true);
    }

    /** The adapter position of the first hidden card, or -1 while every card shows. */
    public final int firstHiddenPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(statusMap.get(items.get(i)), Boolean.FALSE)) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public final long getItemId(int position) {
        return position == 0 ? -1L : items.get(position - 1);
    }

    @Override
    public final DailyCardOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_card_order, parent, false);
        return new DailyCardOrderHolder(view);
    }

    @Override
    public final void onBindViewHolder(DailyCardOrderHolder holder, int position) {
        if (position == 0) {
            holder.enableHeader.setVisibility(View.VISIBLE);
            holder.disableHeader.setVisibility(View.GONE);
            holder.itemContainer.setVisibility(View.GONE);
            return;
        }
        final int type = items.get(position - 1);
        holder.enableHeader.setVisibility(View.GONE);
        holder.disableHeader.setVisibility(position == firstHiddenPosition() ? View.VISIBLE : View.GONE);
        holder.itemContainer.setVisibility(View.VISIBLE);
        holder.bindCard(type);
        holder.enableSwitch.setOnCheckedChangeListener(null);
        if (type == 4 || type == 5) {
            boolean shown = !Objects.equals(statusMap.get(type), Boolean.FALSE);
            holder.enableSwitch.setVisibility(View.VISIBLE);
            holder.enableSwitch.setChecked(shown);
            holder.dragHandle.setVisibility(shown ? View.VISIBLE : View.GONE);
            holder.enableSwitch.setOnCheckedChangeListener((button, isChecked) -> {
                statusMap.put(type, isChecked);
                button.post(this::notifyDataSetChanged);
                activity.updateSaveButton();
            });
        } else {
            holder.enableSwitch.setVisibility(View.GONE);
            holder.dragHandle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onCheckCanStartDrag(DailyCardOrderHolder holder, int position, int x, int y) {
        return position > 0 && holder.hitsDragHandle(x, y);
    }

    @Override
    public final ItemDraggableRange onGetItemDraggableRange(DailyCardOrderHolder holder, int position) {
        int hidden = firstHiddenPosition();
        return new ItemDraggableRange(1, hidden < 0 ? items.size() : hidden - 1);
    }

    @Override
    public final void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        items.add(toPosition - 1, items.remove(fromPosition - 1));
    }

    @Override
    public final boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return dropPosition > 0;
    }

    @Override
    public final void onItemDragStarted(int position) {
        notifyDataSetChanged();
    }

    @Override
    public final void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
        activity.updateSaveButton();
    }
}
