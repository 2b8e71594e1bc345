package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the streak out of the day-streak state (third of the animation triple). */
public final class TripleThirdSelector implements Function1<Object, Object> {
    public static final TripleThirdSelector INSTANCE = new TripleThirdSelector();

    private TripleThirdSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.level;
    }
}
