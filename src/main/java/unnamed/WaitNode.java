package unnamed;

public final class WaitNode {
    public static final WaitNode TERMINAL = new WaitNode(0);
    public volatile Thread thread;

    public volatile WaitNode next;

    public WaitNode() {
        super();
        // Records the current thread as the waiting one.
        this.thread = Thread.currentThread();
    }

    public WaitNode(int marker) {
        super();
    }
}
