/*
 * Storable value that wraps a BooleanFlags selection. equals and hashCode delegate entirely to the
 * wrapped flags, so two wrappers are equal exactly when their flags are.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SelectionWrapper implements Storable
{
    public final BooleanFlags selection;

    static {
        final SparseBooleanArray list = new SparseBooleanArray();
        // Runs once at class load: checkState gets true, then a BooleanFlags is built over an
        // empty SparseBooleanArray and not kept.
        ActionDownloadRepo.checkState(!false);
        new BooleanFlags(list);
    }

    public SelectionWrapper(final BooleanFlags selection) {
        this.selection = selection;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionWrapper)) {
            return false;
        }
        final SelectionWrapper selectionWrapper = (SelectionWrapper)o;
        // selection must be non-null, or equals and hashCode throw NullPointerException.
        return this.selection.equals(selectionWrapper.selection);
    }

    @Override
    public final int hashCode() {
        return this.selection.hashCode();
    }
}
