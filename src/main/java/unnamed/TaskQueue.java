package unnamed;

/** The workout-instruction screen's resource work: its running tasks (TaskRegistry), cleared before new work starts. */
public final class TaskQueue {
    private static final TaskQueue INSTANCE = new TaskQueue();

    public final TaskRegistry.Tasks worker = TaskRegistry.getInstance().tasks;

    private TaskQueue() {
    }

    public static TaskQueue instance() {
        return INSTANCE;
    }
}
