package unnamed;

/** A task that waits on a sync's state (SwitchTask 24 reads it). */
public final class SyncTask {
    public final SyncState state;

    public SyncTask(SyncState state) {
        this.state = state;
    }
}
