/*
 * Bundles a request configuration, a weakly held callback and the executor to run work on.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzes;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class RequestHolder {
    public final zzes requestConfig;
    public final WeakReference callbackRef;
    public final Executor executor;

    public RequestHolder(zzes requestConfig, RequestCallback callbacks, Executor executor) {
        super();
        this.requestConfig = requestConfig;
        // The weak reference lets the callback be garbage-collected while the holder lives, so
        // anyone reading it must handle get() returning null.
        this.callbackRef = new WeakReference(callbacks);
        this.executor = executor;
    }
}
