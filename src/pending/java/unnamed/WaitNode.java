package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class WaitNode {
    public static final WaitNode TERMINAL = new WaitNode(0);
    public volatile Thread thread;

    public volatile WaitNode next;

    public WaitNode() {
        super();
        // Records the current thread as the waiting one.
        zzo.f.J(this, Thread.currentThread());
    }

    public WaitNode(int marker) {
        super();
    }
}
