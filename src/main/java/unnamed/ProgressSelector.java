package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the day's count of users who worked out out of the day-streak state. */
public final class ProgressSelector implements Function1<Object, Object> {
    public static final ProgressSelector INSTANCE = new ProgressSelector();

    private ProgressSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.width;
    }
}
