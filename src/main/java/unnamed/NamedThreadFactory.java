/*
 * Creates threads that all share one fixed name; the mode chosen at construction decides whether
 * they also get maximum priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;

    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.mode = i;

        this.threadName = str;

    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                // Mode 0 creates threads with the highest priority
                Thread thread = new Thread(runnable, this.threadName);
                thread.setPriority(10);
                return thread;
            }
            // Mode 1 and any other value give a plain named thread whose priority is inherited
            // from the creating thread.
            case 1:
                return new Thread(runnable, this.threadName);
            default:
                return new Thread(runnable, this.threadName);
        }
    }
}
