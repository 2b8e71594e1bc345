package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A main-thread handler that hands its messages to a service. */
public final class ServiceHandler extends Handler {
    private final MessageCallback callback;

    public ServiceHandler(MessageCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        callback.handleMessage(message);
    }
}
