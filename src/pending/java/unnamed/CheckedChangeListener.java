/*
 * Handles a toggle on one row of DailySettingAdapter. It records the row's checked state and moves
 * the row to the front of the adapter's order list when checked, or to the end when unchecked. It
 * then recomputes the adapter's firstUncheckedIndex, refreshes the list and calls the activity's
 * F().
 */
package unnamed;

import android.app.dly.DailyNewSettingActivity;
import android.widget.CompoundButton;

import java.util.Iterator;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final DailySettingAdapter adapter;
    public final int position;

    public CheckedChangeListener(DailySettingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        adapter.checkedStates.put(position, isChecked);

        if (isChecked) {
            // The (Object) cast selects List.remove(Object), so the row is removed by value, not
            // by index.
            adapter.order.remove((Object) position);
            adapter.order.add(0, (Object) position);
        } else {
            adapter.order.remove((Object) position);
            adapter.order.add((Object) position);
        }

        // Counts positions in order up to the first row stored as false. For order [3, 1, 2] with
        // only row 3 checked, the scan stops at index 1 and the adapter gets 2. When no row is
        // false, the count becomes -1 and the adapter gets 0.
        int firstCheckedIndex = 0;
        Iterator iterator = adapter.order.iterator();

        while(true) {
            if (!iterator.hasNext()) {
                firstCheckedIndex = -1;
                break;
            }

            Number item = (Number)iterator.next();
            int i = item.intValue();

            if(ToolkitUtils.equalsNullable(adapter.checkedStates.get(i), false)) {
                break;
            }
            ++firstCheckedIndex;
        }

        int firstUncheckedIndex = firstCheckedIndex + 1;
        if(firstUncheckedIndex >= 0) {
            adapter.firstUncheckedIndex = firstUncheckedIndex;
        }

        adapter.notifyDataSetChanged();
        DailyNewSettingActivity activity = adapter.activity;
        // The activity reference may be null, and in that case the callback is skipped.
        if(activity != null) {
            activity.F();
        }
    }
}
