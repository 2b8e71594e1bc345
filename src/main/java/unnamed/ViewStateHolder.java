package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the visibility of a layout's children while a page re-applies its constraint set (which resets them to the
 * layout file's), and gives it back afterwards. `kind`: the merged holder's kind (which page).
 */
public final class ViewStateHolder {
    public final int kind;
    private final SparseIntArray visibilities = new SparseIntArray();

    public ViewStateHolder(int kind) {
        this.kind = kind;
    }

    public void save(ViewGroup layout) {
        visibilities.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                visibilities.put(child.getId(), child.getVisibility());
            }
        }
    }

    public void restore(ViewGroup layout) {
        for (int i = 0; i < visibilities.size(); i++) {
            View child = layout.findViewById(visibilities.keyAt(i));
            if (child != null) {
                child.setVisibility(visibilities.valueAt(i));
            }
        }
    }
}
