package unnamed;

import android.os.Message;

/** Handles the messages of a {@link ServiceHandler}. */
public interface MessageCallback {
    void handleMessage(Message message);
}
