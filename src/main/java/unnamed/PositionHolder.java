package unnamed;

/** The counter's time filter: gapMs is the last sensor silence, -1 once it is used. */
public final class PositionHolder {
    public final int kind;
    public long gapMs = -1L;

    public PositionHolder(int kind) {
        this.kind = kind;
    }
}
