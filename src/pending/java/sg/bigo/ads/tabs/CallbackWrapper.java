/*
 * Custom Tabs callback tied to one controller: navigation events are handed to the controller's
 * fallback callback, while every other callback only runs the base class behaviour.
 */
package sg.bigo.ads.tabs;

import android.net.Uri;
import android.os.Bundle;

import unnamed.CustomTabsCallback;

public final class CallbackWrapper extends CustomTabsCallback {
    public final CustomTabsController manager;

    public CallbackWrapper(CustomTabsController controller) {
        this.manager = controller;
    }

    @Override // unnamed.CustomTabsCallback
    public final void extraCallback(String callbackName, Bundle args) {
        super.extraCallback(callbackName, args);
    }

    @Override // unnamed.CustomTabsCallback
    public final void onMessageChannelReady(Bundle extras) {
        super.onMessageChannelReady(extras);
    }

    @Override // unnamed.CustomTabsCallback
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        // The fallback is looked up on each event, so one set or cleared on the controller after
        // this wrapper is built still applies; while it is null, events are dropped.
        CustomTabsCallback callback = this.manager.fallbackCallback;
        if (callback != null) {
            callback.onNavigationEvent(navigationEvent, extras);
        }
    }

    @Override // unnamed.CustomTabsCallback
    public final void onPostMessage(String message, Bundle extras) {
        super.onPostMessage(message, extras);
    }

    @Override // unnamed.CustomTabsCallback
    public final void onRelationshipValidationResult(int relation, Uri originalUri, boolean requestedRelationship, Bundle extras) {
        super.onRelationshipValidationResult(relation, originalUri, requestedRelationship, extras);
    }
}
