package unnamed;

/** The state a ValueHolder starts in (kind 0: fresh). */
public final class HolderState {
    public final int kind;

    public HolderState(int kind) {
        this.kind = kind;
    }
}
