package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

// The running resource tasks of the workout-instruction screen; a reload cancels them all.
public final class TaskRegistry {
    private static final TaskRegistry INSTANCE = new TaskRegistry();

    public final Tasks tasks = new Tasks();

    public static TaskRegistry getInstance() {
        return INSTANCE;
    }

    public static final class Tasks {
        private final List<Job> jobs = new ArrayList<>();

        public synchronized void add(Job job) {
            jobs.add(job);
        }

        /** Clears the way for new work: the tasks still running are cancelled. */
        public void prepare() {
            cancelAll();
        }

        public synchronized void cancelAll() {
            for (Job job : jobs) {
                job.cancel(null);
            }
            jobs.clear();
        }
    }
}
