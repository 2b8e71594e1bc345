/*
 * Keeps a controller and its prefetch task in step with the Custom Tabs service. On connect it
 * stores the client on the controller, asks the browser to warm up, marks the task connected and
 * starts it if needed. On disconnect it clears the client and session and marks the task
 * disconnected.
 */
package sg.bigo.ads.tabs;

import android.content.ComponentName;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

import sg.bigo.ads.browser.PrefetchTask;
import unnamed.CustomTabsClient;
import unnamed.CustomTabsServiceConnection;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    /**
     * Weak reference, so this connection does not keep the controller alive; once the controller
     * is collected, both callbacks do nothing.
     */
    public final WeakReference<ConnectionOwner> ownerRef;

    public CustomTabsConnection(CustomTabsController controller) {
        this.ownerRef = new WeakReference<>(controller);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionOwner owner = ownerRef.get();
        if (owner != null) {
            CustomTabsController controller = (CustomTabsController) owner;
            controller.client = null;
            controller.session = null;
            PrefetchListener listener = controller.callback;
            if (listener != null) {
                PrefetchTask prefetchTask = (PrefetchTask) listener;
                prefetchTask.connected = false;
                prefetchTask.pending = false;
            }
        }
    }

    @Override // unnamed.CustomTabsServiceConnection
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        ConnectionOwner owner = ownerRef.get();
        if (owner != null) {
            CustomTabsController controller = (CustomTabsController) owner;
            controller.client = client;
            try {
                client.mService.warmup(0L);
            } catch (RemoteException e) {
                // Warmup is best-effort; a failure is ignored.
            }
            PrefetchListener listener = controller.callback;
            if (listener != null) {
                PrefetchTask prefetchTask = (PrefetchTask) listener;
                prefetchTask.connected = true;
                prefetchTask.pending = false;
                // The started flag stops a reconnect from starting the same task a second time.
                if (!prefetchTask.started) {
                    prefetchTask.start();
                }
            }
        }
    }
}
