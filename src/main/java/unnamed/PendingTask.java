package unnamed;

/** A task that waits for one result (DispatchingFunction 2 completes it with none when its listener fails). */
public interface PendingTask {
    void complete(Object result);
}
