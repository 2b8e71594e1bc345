package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the streak out of the day-streak state (second of the tips pair). */
public final class PairSecondSelector implements Function1<Object, Object> {
    public static final PairSecondSelector INSTANCE = new PairSecondSelector();

    private PairSecondSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.level;
    }
}
