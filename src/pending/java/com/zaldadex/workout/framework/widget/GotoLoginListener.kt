/*
 * Turns sign-in results into an "account_login" notification on the shared EventManager: true on
 * success and false with the exception on error, while a cancel only goes to a.c.d.
 */
package com.zaldadex.workout.framework.widget

import androidx.appcompat.ui.base.event.EventManager
import androidx.core.lg.LoginListener
import com.google.firebase.auth.FirebaseUser
import s0.a.a

class GotoLoginListener : LoginListener {
    override fun onSuccess(user: FirebaseUser) {
        EventManager.getInstance().notify("account_login", true)
    }

    override fun onCancel() {
        a.c.d("login cancel")
    }

    override fun onError(e: Exception) {
        EventManager.getInstance().notify("account_login", false, e)
    }
}
