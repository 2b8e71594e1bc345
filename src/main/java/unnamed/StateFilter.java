package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the direction of the change (1 harder) from the fine-adjust preview's state (ProgressViewModel's SegmentRecord, 0 at first). */
public final class StateFilter implements Function1<Object, Object> {
    public static final StateFilter INSTANCE = new StateFilter();

    @Override
    public Object invoke(Object state) {
        return ((SegmentRecord) state).width;
    }
}
