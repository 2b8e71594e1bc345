package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The crash reporter's controller: its uploader and worker. */
public class CrashController {
    public CrashUploader uploader;
    public CrashWorker worker;

    /** Sends the reports written at crash time: this build writes none to disk, so the task is done at once. */
    public static Task sendReports(CrashController controller) {
        return Tasks.forResult(null);
    }
}
