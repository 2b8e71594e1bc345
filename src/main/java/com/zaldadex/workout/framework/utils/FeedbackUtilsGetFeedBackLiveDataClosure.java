/*
 * Turns the static pending-feedback flag into a Boolean LiveData that emits true when it gains an
 * active observer.
 */
package com.zaldadex.workout.framework.utils;

import androidx.lifecycle.LiveData;

import lib.core.workout.base.utils.FeedbackStatus;

public final class FeedbackUtilsGetFeedBackLiveDataClosure extends LiveData<Boolean> {
    // Delivers a pending feedback flag once, then clears it.
    @Override
    public void onActive() {
        boolean hasFeedback = FeedbackStatus.pendingFeedback;
        // A false flag sets nothing, so observers keep the earlier value, or none.
        if (hasFeedback) {
            setValue(Boolean.valueOf(hasFeedback));
            FeedbackStatus.pendingFeedback = false;
        }
    }
}
