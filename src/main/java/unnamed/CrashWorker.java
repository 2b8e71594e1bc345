package unnamed;

/** The crash reporter's background worker and the executor its tasks run on. */
public class CrashWorker {
    public Object executor;
}
