/*
 * Wraps a Handler. obtainPooledMessage takes a PooledMessage from a shared static pool, or creates
 * one when the pool is empty. obtainMessage fills it with a Handler message for the given what
 * code and object.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {

    public final Handler handler;
    public static final ArrayList messagePool = new ArrayList(50);

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainPooledMessage() {
        ArrayList pool = messagePool;
        // Locking the pool lets several threads take entries safely. Removing the last element
        // avoids shifting the ArrayList.
        synchronized (pool) {
            return pool.isEmpty() ? new PooledMessage() : (PooledMessage) pool.remove(pool.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage msg = obtainPooledMessage();
        msg.message = handler.obtainMessage(i, obj);
        return msg;
    }

    public final void sendEmptyMessage(int i) {
        handler.sendEmptyMessage(i);
    }
}
