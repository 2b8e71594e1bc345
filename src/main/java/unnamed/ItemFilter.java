package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** Kind 0: whether an item is one of the given ones (ActionSelectViewModel drops the already picked rows). */
public final class ItemFilter implements Function1 {
    public final int kind;
    public final Collection items;

    public ItemFilter(int kind, Collection items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object item) {
        return items.contains(item);
    }
}
