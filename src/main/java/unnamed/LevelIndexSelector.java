package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the level index from the fine-adjust preview's state (ProgressViewModel's SegmentRecord, -1 at first). */
public final class LevelIndexSelector implements Function1<Object, Object> {
    public static final LevelIndexSelector INSTANCE = new LevelIndexSelector();

    @Override
    public Object invoke(Object state) {
        return ((SegmentRecord) state).height;
    }
}
