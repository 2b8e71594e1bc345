package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import evbevex.workoutplanner.weightloss.R;

/** A row of the card-order lists (item_daily_card_order): icon, name, drag handle, shown switch, headers. */
public final class DailyCardOrderHolder extends AbstractDraggableItemViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final ImageView dragHandle;
    public final SwitchCompat enableSwitch;
    public final TextView enableHeader;
    public final TextView disableHeader;
    public final LinearLayout itemContainer;

    public DailyCardOrderHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.ivCardIcon);
        title = view.findViewById(R.id.tvCardName);
        dragHandle = view.findViewById(R.id.ivDrag);
        enableSwitch = view.findViewById(R.id.switchCard);
        enableHeader = view.findViewById(R.id.tvEnableHeader);
        disableHeader = view.findViewById(R.id.tvDisableHeader);
        itemContainer = view.findViewById(R.id.llItem);
    }

    /** Shows a card's icon and name: 1 weight, 2 workouts, 3 calories, 4 steps, 5 water, 11 steps and water. */
    public final void bindCard(int type) {
        icon.setImageResource(android.app.dly.model.DailyCardConfig.getCardIcon(type));
        switch (type) {
            case 1:
                title.setText(R.string.daily_card_weight);
                break;
            case 2:
                title.setText(R.string.daily_card_workouts);
                break;
            case 3:
                title.setText(R.string.daily_card_calories);
                break;
            case 4:
                title.setText(R.string.daily_card_steps);
                break;
            case 5:
                title.setText(R.string.daily_card_water);
                break;
            case 11:
                // the steps and water cards shown as one pair
                icon.setImageResource(android.app.dly.model.DailyCardConfig.getCardIcon(4));
                title.setText(title.getContext().getString(R.string.daily_card_steps) + " / " + title.getContext().getString(R.string.daily_card_water));
                break;
            default:
                title.setText("");
                break;
        }
    }

    /** Whether a touch at (x, y) in the row falls on the drag handle. */
    public final boolean hitsDragHandle(int x, int y) {
        View v = dragHandle;
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        int offsetX = (int) (v.getTranslationX() + 0.5f);
        int offsetY = (int) (v.getTranslationY() + 0.5f);
        return v.getLeft() + offsetX <= x && x <= v.getRight() + offsetX
                && v.getTop() + offsetY <= y && y <= v.getBottom() + offsetY;
    }
}
