package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks this week's workout days out of the day-streak state. */
public final class WeekSelector implements Function1<Object, Object> {
    public static final WeekSelector INSTANCE = new WeekSelector();

    private WeekSelector() {
    }

    @Override
    public final Object invoke(Object state) {
        SegmentRecord record = (SegmentRecord) state;
        return record.offsets;
    }
}
