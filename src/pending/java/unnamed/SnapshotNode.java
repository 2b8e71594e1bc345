/*
 * Snapshot state record holding a StateValue plus count and flags. assignFrom copies all three
 * from another record, which must be a SnapshotNode, under StringPrefs.lock; createCopy carries
 * over only the state, so a copy starts with count and flags at 0.
 */
package unnamed;

public final class SnapshotNode extends SnapshotStateRecord {
    public int count;
    public int flags;
    public StateValue state;

    public SnapshotNode(long id, StateValue state) {
        super(id);
        this.state = state;
    }

    @Override
    public final void assignFrom(SnapshotStateRecord value) {
        synchronized (StringPrefs.lock) {
            this.state = ((SnapshotNode) value).state;
            this.count = ((SnapshotNode) value).count;
            this.flags = ((SnapshotNode) value).flags;
        }
    }

    @Override
    public final SnapshotStateRecord createCopy(long id) {
        return new SnapshotNode(id, this.state);
    }
}
