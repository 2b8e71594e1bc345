/*
 * Posts decoder statistics to a renderer listener through an optional Handler. postMessage
 * synchronises on the stats object, then queues an EventRunnable that carries this poster and the
 * stats. With no handler, nothing is posted.
 */
package unnamed;

import android.os.Handler;

public final class HandlerPoster {
    public final Handler handler;
    public final RendererListener listener;

    public HandlerPoster(Handler handler, RendererListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void postMessage(DecoderStats stats) {
        // Entering the monitor publishes the latest writes to the stats
        synchronized (stats) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            // EventRunnable receives type 5, this poster and the stats.
            handler.post(new EventRunnable(5, this, stats));
        }
    }
}
