package unnamed;

/** What listens to a pending task (DispatchingFunction 2's constructor). */
public interface TaskListener {
}
