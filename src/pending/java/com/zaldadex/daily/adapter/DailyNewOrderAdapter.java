/*
 * Adapter for card ids shown below a fixed header row at position 0, so adapter position p shows
 * items[p-1]. The constructor finds the first card whose status is false and stores its adapter
 * position as disabledHeaderPosition. That row also shows a second header. Binding shows a switch
 * only for ids 4 and 5, and toggling it writes statusMap and notifies the listener. h moves an id
 * within items, k tests whether a touch lies on the drag handle, t builds a range from 1 up to
 * just before the disabled header, and r refreshes every row and notifies the listener.
 */
package com.zaldadex.daily.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.daily.model.DailyCardConfig;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import evbevex.workoutplanner.weightloss.R;

import i.j.a.a.a.d.d;
import i.j.a.a.a.d.k;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DailyNewOrderAdapter extends RecyclerView.Adapter implements d {

    public List<Integer> items;
    public OrderChangeListener listener;
    public HashMap<Integer, Boolean> statusMap;
    /**
     * Adapter position of the first card marked false, which also carries the disabled header. A
     * value of 0 means no card is marked false.
     */
    public int disabledHeaderPosition;

    public DailyNewOrderAdapter(List<Integer> dataList,
            HashMap<Integer, Boolean> statusMap,
            boolean showHeader,
            OrderChangeListener listener) {
        this.items = dataList;
        this.statusMap = statusMap;
        this.listener = listener;

        this.disabledHeaderPosition = this.items.size() + 1;
        setHasStableIds(true);
        int index = 0;

        // The disabled header goes right before the first disabled card.
        Iterator<Integer> iterator = this.items.iterator();

        int position;
        while (true) {
            if (iterator.hasNext()) {
                int item = iterator.next();
                // Only an explicit false stops the search. Ids that are missing from statusMap, or
                // marked true, count as enabled.
                if (!Objects.equals(this.statusMap.get(item), false)) {
                    ++index;
                    continue;
                }
                position = index;
                break;
            }

            position = -1;
            break;
        }

        // position is at least -1, so this branch always runs. For example, with items [1,2,3] and
        // id 3 marked false, position is 2 and the header goes at adapter position 3. With no
        // false card the value is 0, which the header row's early return in onBindViewHolder and
        // the range in t both handle.
        index = position + 1;
        if (index >= 0) {
            this.disabledHeaderPosition = index;
        }

    }

    @Override
    public void m(int actionState) {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the leading header.
        return this.items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The header uses id -1 and each card uses its own id, so ids must be unique and not -1
        // for stable ids to hold.
        return position == 0 ? -1 : (long) (Integer) this.items.get(position - 1);
    }

    @Override
    public void h(int fromPosition, int toPosition) {
        // Adapter positions are shifted down by one to index items. For example, a move from 2 to
        // 4 removes items[1] and inserts it at index 3. Indices out of range throw, and the
        // exception is only logged.
        if (fromPosition != toPosition) {

            try {
                int from;
                int to;

                from = fromPosition - 1;
                from = (Integer) this.items.remove(from);
                to = toPosition - 1;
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

        // Adding 0.5 and truncating rounds the translation, so 2.6 becomes 3. The handle's layout
        // bounds are shifted by that amount, and the touch counts as inside when it falls within
        // them, edges included.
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
        final DailyOrderViewHolder myholder = (DailyOrderViewHolder) holder;

        boolean typeItem = false;
        SwitchCompat switchCard;

        // The header row hides the card body, so only the enabled header text shows.
        if (position == 0) {
            myholder.enableHeader.setVisibility(View.VISIBLE);
            myholder.disableHeader.setVisibility(View.GONE);
            myholder.itemContainer.setVisibility(View.GONE);
            return;
        }

        final int key = (Integer) this.items.get(position - 1);
        // The disabled header sits above the first disabled card's own content in the same row.
        if (position == disabledHeaderPosition) {
            myholder.enableHeader.setVisibility(View.GONE);
            myholder.disableHeader.setVisibility(View.VISIBLE);
            myholder.itemContainer.setVisibility(View.VISIBLE);
        } else {
            myholder.enableHeader.setVisibility(View.GONE);
            myholder.disableHeader.setVisibility(View.GONE);
            myholder.itemContainer.setVisibility(View.VISIBLE);
        }

        myholder.icon.setImageResource(DailyCardConfig.Companion.getIcon(key));
        myholder.title.setText(DailyCardConfig.Companion.getName(key));
        switchCard = myholder.enableSwitch;
        // This reduces to key 4 or key 5, the only cards that can be switched.
        if ((key == 4 || key == 5) && key > 3) {
            typeItem = true;
        }

        if (typeItem) {
            switchCard.setVisibility(View.VISIBLE);
            Object checkedValue = this.statusMap.get(key);
            // The old listener is cleared first so that setChecked on a recycled holder does not
            // write the previous card's key into statusMap.
            switchCard.setOnCheckedChangeListener(null);
            // Unboxing requires statusMap to hold a value for ids 4 and 5. A missing value fails
            // here.
            switchCard.setChecked((Boolean) checkedValue);
            if (switchCard.isChecked()) {
                myholder.dragHandle.setVisibility(View.VISIBLE);
            } else {
                myholder.dragHandle.setVisibility(View.GONE);
            }


            switchCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
                    // key and myholder are captured for this binding, so a toggle updates the card
                    // bound at that time.
                    statusMap.put(key, isChecked);
                    myholder.dragHandle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    if (listener != null) {
                        listener.onOrderChanged();
                    }
                }
            });
        } else {
            switchCard.setVisibility(View.GONE);
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.item_daily_card_setting, parent, false);
        return new DailyOrderViewHolder(rootView);
    }

    @Override
    public k t(RecyclerView.ViewHolder holder, int position) {
        // For example, disabledHeaderPosition 3 gives k(1, 2). A value of 0 gives -1, which falls
        // back to items.size().
        int enableHeaderIndex = this.disabledHeaderPosition - 1;
        int headIndex = enableHeaderIndex < 0 ? this.items.size() : enableHeaderIndex;
        return new k(1, headIndex);
    }


    @Override
    public void r(int fromPosition, int toPosition, boolean result) {

        // Rebinds every row after a move, because every position's content may have changed.
        this.notifyDataSetChanged();
        OrderChangeListener listener = this.listener;
        if (listener != null) {
            listener.onOrderChanged();
        }

    }

    /**
     * Holds the card row's views, including both header texts and the item container that bind
     * toggles.
     */
    public static final class DailyOrderViewHolder extends AbstractDraggableItemViewHolder {

        public ImageView icon;
        public TextView title;
        public ImageView dragHandle;
        public SwitchCompat enableSwitch;
        public TextView enableHeader;
        public TextView disableHeader;
        public LinearLayout itemContainer;

        public DailyOrderViewHolder(View v) {
            super(v);
            View viewById = v.findViewById(R.id.ivCardIcon);
            this.icon = (ImageView) viewById;
            viewById = v.findViewById(R.id.tvCardName);
            this.title = (TextView) viewById;
            viewById = v.findViewById(R.id.ivDrag);
            this.dragHandle = (ImageView) viewById;
            viewById = v.findViewById(R.id.switchCard);
            this.enableSwitch = (SwitchCompat) viewById;
            viewById = v.findViewById(R.id.tvEnableHeader);
            this.enableHeader = (TextView) viewById;
            viewById = v.findViewById(R.id.tvDisableHeader);
            this.disableHeader = (TextView) viewById;
            viewById = v.findViewById(R.id.llItem);
            this.itemContainer = (LinearLayout) viewById;
        }
    }

    public interface OrderChangeListener {

        void onOrderChanged();
    }


}
