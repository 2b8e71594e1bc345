package unnamed;

import kotlin.jvm.functions.Function0;

/** A thread that runs one block of work (Kotlin's thread { }); the flag makes it a daemon. */
public final class BackgroundThread extends Thread {
    public final Function0 block;

    public BackgroundThread(int defaults, Function0 block, boolean daemon) {
        this.block = block;
        setDaemon(daemon);
    }

    @Override
    public void run() {
        block.invoke();
    }
}
