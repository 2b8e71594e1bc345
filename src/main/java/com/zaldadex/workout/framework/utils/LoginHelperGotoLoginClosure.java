/*
 * Forwards login results to the event bus as "account_login": true on success, or false plus the
 * exception on error. The FirebaseUser is not passed on, and a cancel is only logged, so no event
 * is sent for it.
 */
package com.zaldadex.workout.framework.utils;

import androidx.appcompat.ui.base.event.EventManager;
import androidx.core.lg.LoginListener;

import com.google.firebase.auth.FirebaseUser;

import timber.log.Timber;

public final class LoginHelperGotoLoginClosure implements LoginListener {
    @Override
    public void onCancel() {
        Timber.d("login cancel");
    }

    @Override
    public void onSuccess(FirebaseUser user) {
        EventManager.Companion.getInstance().notify("account_login", Boolean.TRUE);
    }

    @Override
    public void onError(Exception e) {
        EventManager.Companion.getInstance().notify("account_login", Boolean.FALSE, e);
    }
}
