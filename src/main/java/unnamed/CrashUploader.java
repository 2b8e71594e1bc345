package unnamed;

import com.google.android.gms.tasks.Task;

/** Uploads the crash reports that wait (the request may be null: the default one), on the given executor. */
public interface CrashUploader {
    Task upload(Object request, WorkerExecutor executor);
}
