/*
 * Shows one card per integer id in items and dims cards whose id is not mapped to Boolean.TRUE in
 * checkedStates. The user can reorder the cards by dragging, through the draggable-item library.
 * Only cards at full opacity can start a drag, and drops are limited to the first n positions,
 * where n is the number of enabled ids. Moves change items in place. When a drag ends, the whole
 * list is rebound and the listener, which must be a MyDailySettingActivity, refreshes its save
 * button. Each bound card gets a new child adapter that shares checkedStates and points back to
 * this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingChildItemAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class DailySettingCardAdapter extends RecyclerView.Adapter implements DraggableItemAdapter {
    /**
     * Card ids in display order; getItemId returns each id itself, so ids should be unique for
     * cards to keep their identity while moving.
     */
    public List items;
    /**
     * Enabled state keyed by card id; a missing key or any value other than Boolean.TRUE counts as
     * disabled.
     */
    public HashMap checkedStates;
    public DailySettingListener listener;
    public Context context;

    @Override
    public final boolean onCheckCanStartDrag(RecyclerView.ViewHolder viewHolder, int position, int i, int i2) {
        DailySettingViewHolder holder = (DailySettingViewHolder) viewHolder;
        holder.getClass();
        // The alpha set in onBindViewHolder doubles as the enabled flag, so only cards bound at
        // 1.0 can be picked up.
        return holder.itemView.getAlpha() == 1.0f;
    }

    @Override
    public final ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder viewHolder, int position) {
        // Dragging is limited to the range of enabled cards
        int i = 0;
        for (Object item : this.items) {
            if (CollectionUtil.areEqual(this.checkedStates.get(((Number) item).intValue()), Boolean.TRUE)) {
                i++;
            }
        }
        // Worked example: 3 enabled ids give the range 0..2, while 0 or 1 enabled ids both
        // collapse it to 0..0.
        int end = i > 1 ? i - 1 : 0;
        return new ItemDraggableRange(0, end);
    }

    @Override
    public final void onMoveItem(int i, int i2) {
        List a = this.items;
        if (i == i2) {
            return;
        }
        try {
            // Remove-then-insert shifts the items in between, so [7, 3, 9] moved from 0 to 2
            // becomes [3, 9, 7]; a bad index is printed and swallowed, which leaves the list as it
            // was.
            a.add(i2, Integer.valueOf(((Number) a.remove(i)).intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onCheckCanDrop(int i, int i2) {
        return true;
    }

    @Override
    public final void onItemDragStarted(int i) {
    }

    @Override
    public final void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // Rebinding every card brings alpha and the child adapters in line with the new order
        // before the save button is updated.
        notifyDataSetChanged();
        DailySettingListener dailySettingListener = this.listener;
        if (dailySettingListener != null) {
            ((MyDailySettingActivity) dailySettingListener).updateSaveButtonVisibility();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return ((Number) this.items.get(i)).intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DailySettingViewHolder holder = (DailySettingViewHolder) viewHolder;
        holder.getClass();
        int intValue = ((Number) this.items.get(i)).intValue();
        HashMap hashMap = this.checkedStates;
        boolean k = CollectionUtil.areEqual(hashMap.get(Integer.valueOf(intValue)), Boolean.TRUE);
        View view = holder.itemView;
        if (k) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.3f);
        }
        RecyclerView recyclerView = holder.childList;
        DailySettingCardAdapter dailySettingCardAdapter = DailySettingCardAdapter.this;
        // Id 11 gets the child ids 4 and 5, and any other id gets a one-element list of itself;
        // the child shares the same checkedStates map, so its edits are seen here on the next
        // bind.
        recyclerView.setAdapter(new MyDailySettingChildItemAdapter(intValue, intValue == 11 ? ListUtil.asList(new Integer[]{4, 5}) : ListUtil.asList(new Integer[]{Integer.valueOf(intValue)}), hashMap, dailySettingCardAdapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Context context = viewGroup.getContext();
        context.getClass();
        this.context = context;
        // Inflated without attaching (false) because RecyclerView adds the item view to the parent
        // itself.
        Object requireNonNull = Objects.requireNonNull(from.inflate(R.layout.item_daily_card_setting, viewGroup, false));
        return new DailySettingViewHolder((View) requireNonNull);
    }
}
