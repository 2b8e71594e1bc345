/*
 * Receives the Audience Network SDK's initialization result, records it in the flags, and passes
 * it to every queued PendingCallback before emptying the queue.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {

    public boolean initializing = false;
    public boolean succeeded = false;

    /**
     * Callbacks queued until a result arrives; each one is notified once, and the list is then
     * cleared so a later result does not notify them again.
     */
    public final ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();
    public static AdsInitListener instance;

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // The flags are updated before any callback runs, so a callback that reads them sees the
        // finished state.
        initializing = false;
        succeeded = initResult.isSuccess();

        int size = pendingCallbacks.size();
        for (int i = 0; i < size; i++) {
            PendingCallback pendingCallback = pendingCallbacks.get(i);
            if (initResult.isSuccess()) {
                pendingCallback.callback.onSuccess();
            } else {
                pendingCallback.callback.onFailure(initResult.getMessage());
            }
        }
        pendingCallbacks.clear();


    }

}
