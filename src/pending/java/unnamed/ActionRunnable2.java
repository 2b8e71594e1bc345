/*
 * Defers one of six static calls on the stored target until run, so the call can be posted to
 * another thread. Each call takes the same name and message.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int mode;
    public final com.inmobi.media.ub target;
    public final String name;
    public final String message;

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        String message = this.message;
        String name = this.name;
        com.inmobi.media.ub target = this.target;
        // Modes 0 to 4 run a, c, b, d and e in that order. Any other mode, negatives included,
        // runs f.
        switch (mode) {
            case 0:
                com.inmobi.media.ub.a(target, name, message);
                return;
            case 1:
                com.inmobi.media.ub.c(target, name, message);
                return;
            case 2:
                com.inmobi.media.ub.b(target, name, message);
                return;
            case 3:
                com.inmobi.media.ub.d(target, name, message);
                return;
            case 4:
                com.inmobi.media.ub.e(target, name, message);
                return;
            default:
                com.inmobi.media.ub.f(target, name, message);
                return;
        }
    }

    public ActionRunnable2(com.inmobi.media.ub target, String name, String message, int mode) {
        this.mode = mode;
        this.target = target;
        this.name = name;
        this.message = message;
    }
}
