package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the tips out of the day-streak state (first of the tips pair). */
public final class PairFirstSelector implements Function1<Object, Object> {
    public static final PairFirstSelector INSTANCE = new PairFirstSelector();

    private PairFirstSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.labels;
    }
}
