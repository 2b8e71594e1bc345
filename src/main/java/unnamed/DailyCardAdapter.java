package unnamed;

import android.app.dly.DailySettingActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The order-only card list: each row is dragged by its handle; after a drop the save bar shows while
 * the order differs from the one the screen opened with.
 */
public final class DailyCardAdapter extends RecyclerView.Adapter<DailyCardOrderHolder> implements DraggableItemAdapter<DailyCardOrderHolder> {
    public final List<Integer> items;
    public final List<Integer> openedOrder;
    public final DailySettingActivity activity;

    public DailyCardAdapter(List<Integer> items, DailySettingActivity activity) {
        this.items = items;
        this.openedOrder = new ArrayList<>(items);
        this.activity = activity;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return items.get(position);
    }

    @Override
    public final DailyCardOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_card_order, parent, false);
        return new DailyCardOrderHolder(view);
    }

    @Override
    public final void onBindViewHolder(DailyCardOrderHolder holder, int position) {
        holder.enableHeader.setVisibility(View.GONE);
        holder.disableHeader.setVisibility(View.GONE);
        holder.enableSwitch.setVisibility(View.GONE);
        holder.bindCard(items.get(position));
    }

    @Override
    public final boolean onCheckCanStartDrag(DailyCardOrderHolder holder, int position, int x, int y) {
        return holder.hitsDragHandle(x, y);
    }

    @Override
    public final ItemDraggableRange onGetItemDraggableRange(DailyCardOrderHolder holder, int position) {
        return new ItemDraggableRange(0, Math.max(items.size() - 1, 0));
    }

    @Override
    public final void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        items.add(toPosition, items.remove(fromPosition));
    }

    @Override
    public final boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public final void onItemDragStarted(int position) {
        notifyDataSetChanged();
    }

    @Override
    public final void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
        View saveBar = activity.findCachedView(R.id.btnLayout);
        if (saveBar != null) {
            saveBar.setVisibility(items.toString().equals(openedOrder.toString()) ? View.GONE : View.VISIBLE);
        }
    }
}
