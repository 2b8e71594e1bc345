/*
 * Adapter over a list of card ids with no header, so position p shows items[p] and each id is also
 * its stable item id. Binding sets only an icon and a name from DailyCardConfig. h moves an id
 * between list indices, k tests whether a touch falls on the drag handle, t always returns k(0,
 * 2), and r refreshes every row and notifies the listener.
 */
package com.zaldadex.daily.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.daily.model.DailyCardConfig;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import evbevex.workoutplanner.weightloss.R;

import i.j.a.a.a.d.d;
import i.j.a.a.a.d.k;

import java.util.List;

public final class DailyOrderAdapter extends RecyclerView.Adapter implements d {

    public List<Integer> items;
    public OrderChangeListener listener;

    public DailyOrderAdapter(List<Integer> dataList, OrderChangeListener listener) {
        this.items = dataList;

        this.listener = listener;
        // Stable ids come straight from the card ids, so the list must not hold the same id twice.
        this.setHasStableIds(true);
    }

    @Override
    public void m(int actionState) {
        // Rebinds all rows whenever this callback fires, whatever actionState holds.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The Integer is unboxed and widened to long. For example, card id 4 gets item id 4.
        return (long) (Integer) this.items.get(position);
    }

    @Override
    public void h(int fromPosition, int toPosition) {
        // Positions index items directly. For example, a move from 0 to 2 removes items[0] and
        // inserts it at index 2 of the shortened list. Indices out of range throw, and the
        // exception is only logged.
        if (fromPosition != toPosition) {

            try {
                int from = fromPosition;
                from = (Integer) this.items.remove(from);
                int to = toPosition;
                this.items.add(to, from);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public boolean k(RecyclerView.ViewHolder holder, int position, int x, int y) {

        final DailyOrderViewHolder myHolder = (DailyOrderViewHolder) holder;
        View v = myHolder.dragHandle;

        // Adding 0.5 before truncating rounds a positive translation to the nearest pixel. The hit
        // box is the handle's layout bounds shifted by that amount, edges included.
        int offsetX = (int) (v.getTranslationX() + 0.5F);
        int offsetY = (int) (v.getTranslationY() + 0.5F);

        int left = v.getLeft() + offsetX;
        int right = v.getRight() + offsetX;
        int top = v.getTop() + offsetY;
        int bottom = v.getBottom() + offsetY;

        return left <= x && right >= x && y >= top && y <= bottom;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final DailyOrderViewHolder myHolder = (DailyOrderViewHolder) holder;

        int item = (Integer) this.items.get(position);
        myHolder.icon.setImageResource(DailyCardConfig.Companion.getIcon(item));
        myHolder.title.setText(DailyCardConfig.Companion.getName(item));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.item_daily_card_setting, parent, false);
        return new DailyOrderViewHolder(rootView);
    }

    @Override
    public k t(RecyclerView.ViewHolder holder, int position) {
        // The range is fixed at 0 and 2 and does not depend on the holder, the position or the
        // list size.
        return new k(0, 2);
    }

    @Override
    public void r(int fromPosition, int toPosition, boolean result) {

        // Rebinds every row, then tells the listener so it can read the new order from items.
        this.notifyDataSetChanged();

        OrderChangeListener listener = this.listener;
        if (listener != null) {
            listener.onOrderChanged();
        }

    }


    public static final class DailyOrderViewHolder extends AbstractDraggableItemViewHolder {

        public ImageView icon;
        public TextView title;
        public ImageView dragHandle;

        /**
         * Looks up only the icon, name and drag handle. The item layout is the same one
         * DailyNewOrderAdapter inflates.
         */
        public DailyOrderViewHolder(View v) {
            super(v);
            View view = v.findViewById(R.id.ivCardIcon);
            this.icon = (ImageView) view;
            view = v.findViewById(R.id.tvCardName);
            this.title = (TextView) view;
            view = v.findViewById(R.id.ivDrag);
            this.dragHandle = (ImageView) view;
        }
    }

    public interface OrderChangeListener {

        void onOrderChanged();
    }

}
