package unnamed;

/** A sync's switch and readiness: SwitchTask 24 lets a task go on unless the sync is on and not ready yet. */
public interface SyncState {
    boolean isEnabled();

    boolean isReady();
}
