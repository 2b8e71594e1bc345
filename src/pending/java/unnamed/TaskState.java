/*
 * Holds an item list, an active flag and a lock object; the constructor rejects a null priority
 * but keeps neither argument.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskState {
    public final ArrayList items;
    public boolean isActive;

    public final Object lock;

    public TaskState(TaskPriority priority, TaskConfig config) {
        priority.getClass();
        this.lock = new Object();
        this.items = new ArrayList();
    }
}
