/*
 * Logs each sync stage (start, success, error) and posts the same "sync_data_event" with no
 * payload to the shared event bus, so a subscriber cannot tell from the event alone which stage
 * fired.
 */
package com.zaldadex.workout.framework.listener;

import androidx.appcompat.ui.base.event.EventManager;
import androidx.core.lg.sync.SyncManager;

import timber.log.Timber;

public final class SyncDataEventListener implements SyncManager.SyncDataListener {
    @Override
    public void onSuccess() {
        Timber.d("sync success");
        EventManager.Companion.getInstance().notify("sync_data_event");
    }

    @Override
    public void onError(Exception e) {
        Timber.e(e);
        EventManager.Companion.getInstance().notify("sync_data_event");
    }

    @Override
    public void onStart() {
        Timber.d("sync start");
        EventManager.Companion.getInstance().notify("sync_data_event");
    }
}
