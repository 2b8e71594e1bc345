/*
 * Single-method interface returning a Play Services Task for one boolean argument.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    public abstract Task fetchTask(boolean responseHandler);
}
