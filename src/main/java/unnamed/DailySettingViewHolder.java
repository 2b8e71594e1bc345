package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import evbevex.workoutplanner.weightloss.R;

/** A card row of the daily settings' order list (draggable): the card's own rows (name, icon, shown switch) in a list. */
public final class DailySettingViewHolder extends AbstractDraggableItemViewHolder {
    public final RecyclerView childList;

    public DailySettingViewHolder(View itemView) {
        super(itemView);
        this.childList = itemView.findViewById(R.id.childList);
        this.childList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }
}
