/*
 * Collects one value per slot of a zzgxm list and publishes them as an unmodifiable list. The
 * constructor pre-fills items with one null per input. setValueAt wraps each value in a
 * ValueHolder at its index, and complete unwraps the holders, leaving null for slots never set,
 * before passing the result to setResult. reset drops both inputs and items, after which
 * setValueAt and complete do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueListCollector extends ValueListBase {
    public List items;

    public ValueListCollector(zzgxm valueList, boolean withHasBits) {
        super(valueList, withHasBits, true);
        List list;
        if (valueList.isEmpty()) {
            // For an empty input the shared empty list is used; the fill loop then runs zero
            // times, so no add is attempted on it.
            list = Collections.EMPTY_LIST;
        } else {
            int size = valueList.size();
            CollectionChecks.checkNonnegative(size, "initialArraySize");
            list = new ArrayList<>(size);
        }
        for (int i = 0; i < valueList.size(); ++i) {
            list.add(null);
        }
        this.items = list;
        init();
    }

    @Override
    public final void reset(final int n) {
        this.inputs = null;
        this.items = null;
    }

    @Override
    public final void setValueAt(final int n, final Object o) {
        final List items = this.items;
        if (items != null) {
            // Slots can be overwritten: a second call for the same index replaces the earlier
            // holder. The index must fall within the pre-filled size.
            items.set(n, new ValueHolder(o));
        }
    }

    @Override
    public final void complete() {
        if (this.items != null) {
            final List list = this.items;
            final int size = list.size();
            CollectionChecks.checkNonnegative(size, "initialArraySize");
            final ArrayList list2 = new ArrayList<Object>(size);
            for (final ValueHolder obj : (List<ValueHolder>)list) {
                Object value;
                if (obj != null) {
                    value = obj.value;
                }
                else {
                    value = null;
                }
                list2.add(value);
            }
            this.setResult(Collections.unmodifiableList((List<?>)list2));
        }
    }
}
