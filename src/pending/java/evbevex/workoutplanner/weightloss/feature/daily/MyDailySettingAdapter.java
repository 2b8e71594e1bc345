/*
 * Drives a draggable RecyclerView of daily card settings. dataList holds card ids in display
 * order, and statusMap holds each id's on/off state, shared with every row's child adapter. Each
 * row binds a MyDailySettingChildItemAdapter that lists the card's own id, or ids 4 and 5 for card
 * 11. Child toggles come back through onChildStatusChanged, which recomputes the card's status and
 * moves the card to the front when it turns on, or to the end when it turns off.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.data.prefs.AppPrefs;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import evbevex.workoutplanner.weightloss.R;

import i.j.a.a.a.d.d;
import i.j.a.a.a.d.k;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class MyDailySettingAdapter extends RecyclerView.Adapter implements d, MyDailySettingChildItemAdapter.ChildStatusListener {

    public List<Integer> dataList;
    public HashMap<Integer, Boolean> statusMap;
    public OnStatusChangeListener listener;

    public interface OnStatusChangeListener {
        void onStatusChanged(int id);
    }

    public MyDailySettingAdapter(List<Integer> list, HashMap<Integer, Boolean> hashMap, boolean flag, OnStatusChangeListener onStatusChangeListener) {
        this.dataList = list;
        this.statusMap = hashMap;
        this.listener = onStatusChangeListener;
        // Stable ids are the card ids themselves (see getItemId), so dataList must not contain the
        // same id twice.
        setHasStableIds(true);
    }

    @Override
    public void m(int position) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public long getItemId(final int position) {
        return this.dataList.get(position);
    }

    @Override
    public boolean k(final RecyclerView.ViewHolder viewHolder, final int position, final int x, final int y) {
        return ((DailyOrderViewHolder)viewHolder).itemView.getAlpha() == 1.0f;
    }

    @Override
    public k t(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Counts ids in dataList whose status is TRUE and returns k(0, n - 1). Example: 3 enabled
        // cards give k(0, 2); one or zero enabled cards both give k(0, 0).
        final Iterator<Integer> iterator = this.dataList.iterator();
        int enabledCount = 0;
        while (iterator.hasNext()) {
            final int intValue = iterator.next();
            final Boolean status = this.statusMap.get(intValue);
            final Boolean enabled = Boolean.TRUE;
            int nextCount;
            if (Objects.equals(status, enabled)) {
                nextCount = enabledCount + 1;
            }
            else {
                nextCount = enabledCount;
            }
            enabledCount = nextCount;
        }
        if (enabledCount > 1) {
            enabledCount = enabledCount - 1;
        }
        else {
            enabledCount = 0;
        }
        return new k(0, enabledCount);
    }

    @Override
    public void h(int fromPosition, final int toPosition) {
        if (fromPosition != toPosition) {
            try {
                final int intValue = this.dataList.remove(fromPosition);
                this.dataList.add(toPosition, intValue);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final int intValue = this.dataList.get(position);
        // A status of false, or no entry at all, dims the row to 0.3, which also makes k return
        // false for it.
        if (Objects.equals(this.statusMap.get(intValue), Boolean.TRUE)) {
            ((DailyOrderViewHolder)viewHolder).itemView.setAlpha(1.0f);
        }
        else {
            ((DailyOrderViewHolder)viewHolder).itemView.setAlpha(0.3f);
        }
        final List list;
        // Card 11 groups children 4 and 5; any other card is its own only child.
        if (intValue != 11) {
            list = CollectionsKt.listOf(new Integer[] { intValue });
        }
        else {
            list = CollectionsKt.listOf(new Integer[] { 4, 5 });
        }
        ((DailyOrderViewHolder)viewHolder).childRecycler.setAdapter(new MyDailySettingChildItemAdapter(intValue, list, this.statusMap, this));
    }

    @Override
    public void r(final int fromPosition, final int toPosition, final boolean result) {
        // Rebinds every row and tells the listener -1, meaning no single child changed.
        this.notifyDataSetChanged();
        final OnStatusChangeListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(-1);
        }
    }

    @Override
    public void onChildStatusChanged(final int parentId, final int childId, final boolean checked) {
        // Toggling child 5 or child 4 also stores TRUE through its AppPrefs delegate, at
        // delegatedProperties index 15 or 14.
        if (childId == 5) {
            AppPrefs.card5ToggledDelegate.a(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[15], Boolean.TRUE);
        }
        else if (childId == 4) {
            AppPrefs.card4ToggledDelegate.a(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[14], Boolean.TRUE);
        }
        // The parent's status is read before the child is stored: when parentId equals childId,
        // this put updates the parent too, and its change must still move the card.
        final Boolean parentStatus = this.statusMap.get(parentId);
        this.statusMap.put(childId, checked);
        List list;
        if (parentId != 11) {
            list = CollectionsKt.listOf(new Integer[] { parentId });
        }
        else {
            list = CollectionsKt.listOf(new Integer[] { 4, 5 });
        }
        final Iterator<Integer> iterator = list.iterator();
        // True if at least one child in the group is TRUE. Example: for card 11 with 5 on, turning
        // 4 off still gives true.
        boolean anyEnabled = false;
        while (iterator.hasNext()) {
            final int intValue = iterator.next();
            if (Objects.equals(this.statusMap.get(intValue), Boolean.TRUE)) {
                anyEnabled = true;
            }
        }
        // The card moves only when its status changes; a missing parent status counts as a change.
        // Example: card 11 is on, 4 is on and 5 is off, and the user turns 4 off: anyEnabled is
        // false, status 11 becomes false, and 11 moves to the end.
        if (!Objects.equals(parentStatus, anyEnabled)) {
            this.statusMap.put(parentId, anyEnabled);
            if (!anyEnabled) {
                final List<Integer> items = this.dataList;
                // indexOf turns the id into a position so that remove(int) removes by index;
                // parentId must be in dataList, or indexOf gives -1 and remove throws.
                items.remove(items.indexOf(parentId));
                this.dataList.add(parentId);
            }
            else {
                final List<Integer> items = this.dataList;
                items.remove(items.indexOf(parentId));
                this.dataList.add(0, parentId);
            }
            this.notifyDataSetChanged();
        }
        // The listener hears about every child toggle, whether or not the card moved.
        final OnStatusChangeListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(childId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final View inflate = from.inflate(R.layout.item_daily_card_setting, viewGroup, false);
        return new DailyOrderViewHolder(inflate);
    }

    /**
     * Each row holds a child RecyclerView with a LinearLayoutManager and nested scrolling turned
     * off, so only the outer list scrolls.
     */
    public static final class DailyOrderViewHolder extends AbstractDraggableItemViewHolder
    {
        public RecyclerView childRecycler;

        public DailyOrderViewHolder(final View view) {
            super(view);
            final View viewById = view.findViewById(R.id.ivDrag);
            final View viewById2 = view.findViewById(R.id.recyclerChildren);
            (this.childRecycler = (RecyclerView)viewById2).setLayoutManager(new LinearLayoutManager(view.getContext()));
            this.childRecycler.setNestedScrollingEnabled(false);
        }
    }
}
