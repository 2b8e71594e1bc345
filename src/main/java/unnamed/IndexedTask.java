package unnamed;

import kotlin.Unit;

/** A merged task by kind; as a toast's content (kinds 12, 13: the focus gained and lost notes) it leaves the toast's view as it is. */
public final class IndexedTask implements ResultFunction {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
