package unnamed;

/** A crash-time step of the crash reporter, with the controller it works for. */
public class CrashTask {
    public CrashController controller;

    public CrashTask(CrashController controller) {
        this.controller = controller;
    }
}
