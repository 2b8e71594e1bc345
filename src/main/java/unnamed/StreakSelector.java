package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the streak (consecutive workout days up to today) out of the day-streak state. */
public final class StreakSelector implements Function1<Object, Object> {
    public static final StreakSelector INSTANCE = new StreakSelector();

    private StreakSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.level;
    }
}
