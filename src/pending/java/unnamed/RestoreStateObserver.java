/*
 * Lifecycle observer that ties one result key of a ResultRegistry to the lifecycle of its owner.
 * On ON_START it registers the callback with its contract and delivers any result waiting for the
 * key. ON_STOP only removes the callback, and ON_DESTROY unregisters the key from the registry;
 * every other event is ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestoreStateObserver implements StateChangeObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultHandler callback;
    public final ResultContract factory;

    public RestoreStateObserver(ResultRegistry registry, String key, ResultHandler callback, ResultContract factory) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.factory = factory;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEventType event) {
        ResultRegistry thisRegistry = this.registry;
        Bundle obviousBundle = thisRegistry.pendingResults;
        Map allProviders = thisRegistry.keyToCallback;
        LinkedHashMap allPending = thisRegistry.parsedPendingResults;

        if (LifecycleEventType.ON_START == event) {
            ResultContract factory = this.factory;
            ResultHandler receiver = this.callback;
            String key  = this.key;

            // The callback is registered before pending results are checked, so it is in place
            // when a stored result is delivered.
            allProviders.put(key, new CallbackEntry(factory, receiver));
            // An already-parsed result is removed before delivery, so it reaches the callback only
            // once.
            if (allPending.containsKey(key)) {
                Object pendingValue = allPending.get(key);
                allPending.remove(key);
                receiver.onResult(pendingValue);
            }
            final ResultRecord receiverSavedData = (ResultRecord) CollectorHandle.getParcelable(
                obviousBundle, key, ResultRecord.class);
            // A raw ResultRecord from the saved bundle is removed, then parsed by the contract
            // from its data and resultCode before delivery; if both kinds of result are present,
            // the callback is called twice, parsed one first.
            if (receiverSavedData != null) {
                obviousBundle.remove(key);
                final int version = receiverSavedData.resultCode;
                final Object data = receiverSavedData.data;
                receiver.onResult(factory.parseResult(data, version));
            }
        } else if (LifecycleEventType.ON_STOP == event) {
            allProviders.remove(this.key);
        } else if (LifecycleEventType.ON_DESTROY == event) {
            thisRegistry.unregister(this.key);
        }
    }
}
