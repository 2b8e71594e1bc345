package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// The views of layout_week_day_select: the layout is the list of days itself.
public final class LayoutWeekDaySelectBinding {
    public final RecyclerView rvDaySelect;

    public LayoutWeekDaySelectBinding(RecyclerView rvDaySelect) {
        this.rvDaySelect = rvDaySelect;
    }
}
