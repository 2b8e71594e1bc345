/*
 * One item-click listener class serving three targets, chosen by kind: 0 treats target as a
 * DropdownPopup, 1 as a CompatSpinner, and any other value as a SearchView. The constructor takes
 * the target first and the kind second; a target of the wrong type for its kind throws
 * ClassCastException on the first click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                DropdownPopup dropdownPopup = (DropdownPopup) target;
                AdapterView spinner = dropdownPopup.listView;
                // The popup's list selection moves to the row, and only if that list has its own
                // listener is a click forwarded with the adapter's item id; the popup closes
                // either way.
                spinner.setSelection(position);
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, dropdownPopup.adapter.getItemId(position));
                }
                dropdownPopup.dismiss();
                return;
            case 1:
                CompatSpinner compatSpinner = (CompatSpinner) target;
                SpinnerPopup popup = compatSpinner.popup;
                // For a negative position the displayed item falls back to the popup list's
                // selection while the popup is showing, and otherwise to null.
                CompatSpinner.setDisplayedItem(compatSpinner, position >= 0 ? compatSpinner.getAdapter().getItem(position) : popup.popupWindow.isShowing() ? popup.listView.getSelectedItem() : null);

                AdapterView.OnItemClickListener listener = compatSpinner.getOnItemClickListener();
                if (listener != null) {
                    // Without a clicked row, report the popup's current selection instead
                    if (view == null || position < 0) {
                        if (popup.popupWindow.isShowing()) {
                            view = popup.listView.getSelectedView();
                            position = popup.listView.getSelectedItemPosition();
                            id = popup.listView.getSelectedItemId();
                        } else {
                            view = null;
                            position = -1;
                            // Position -1 and Long.MIN_VALUE match AdapterView.INVALID_POSITION
                            // and AdapterView.INVALID_ROW_ID, so the listener is told that nothing
                            // is selected.
                            id = Long.MIN_VALUE;
                        }
                    }
                    listener.onItemClick(popup.listView, view, position, id);
                }
                // The popup is dismissed whether or not a listener was set.
                popup.dismiss();
                return;
            default:
                ((SearchView) target).m(position);
        }
    }
    public ItemClickHandler(Object obj, int dif) {
        this.kind = dif;
        this.target = obj;
    }
}
