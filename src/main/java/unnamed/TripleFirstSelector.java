package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks how the page was opened (its mode; 0 from the daily tab) out of the day-streak state. */
public final class TripleFirstSelector implements Function1<Object, Object> {
    public static final TripleFirstSelector INSTANCE = new TripleFirstSelector();

    private TripleFirstSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.id;
    }
}
