package unnamed;

/** The callback that a merged manager reports to (kind 18: the permission guide's). */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
