/*
 * State record that holds an immutable list and two modification counters, all copied together
 * under a shared lock.
 */
package unnamed;

public final class SnapshotRecord extends StateRecordBase {
    public int modCount;
    public int structuralModCount;
    public ImmutableListBase state;

    public SnapshotRecord(ImmutableListBase state) {
        this.state = state;
    }

    @Override // unnamed.StateRecordBase
    public final void assign(StateRecordBase value) {
        // All three fields are copied under ToolkitUtils.monitorLock, so code holding the same
        // lock sees them as one set.
        synchronized (ToolkitUtils.monitorLock) {
            this.state = ((SnapshotRecord) value).state;
            this.modCount = ((SnapshotRecord) value).modCount;
            this.structuralModCount = ((SnapshotRecord) value).structuralModCount;
        }
    }

    @Override // unnamed.StateRecordBase
    public final StateRecordBase create() {
        // A new record shares the same list, but both of its counters start at 0.
        return new SnapshotRecord(this.state);
    }
}
