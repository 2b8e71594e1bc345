package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * The fine-adjust preview's state update after its saved adjustments are read (CoroutineTask 12), kind 1: whether
 * there is an adjustment ({@code enabled}) and its direction ({@code width}: 1 harder, 0 not).
 */
public final class AdjustResultUpdater implements ResultFunction {
    public final Ref.BooleanRef adjusted;
    public final boolean raised;
    public final int kind;

    public AdjustResultUpdater(Ref.BooleanRef adjusted, boolean raised, int kind) {
        this.adjusted = adjusted;
        this.raised = raised;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object current) {
        SegmentRecord state = (SegmentRecord) current;
        return new SegmentRecord(state.id, state.timestamp, state.offsets, raised ? 1 : 0, state.height, adjusted.element,
                state.labels, state.level);
    }
}
