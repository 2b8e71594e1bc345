package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks how many days of this week had a workout out of the day-streak state. */
public final class TripleSecondSelector implements Function1<Object, Object> {
    public static final TripleSecondSelector INSTANCE = new TripleSecondSelector();

    private TripleSecondSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.offsets.size();
    }
}
