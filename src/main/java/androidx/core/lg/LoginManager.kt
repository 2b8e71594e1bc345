/*
 * Keeps the state of one login at a time. login picks a handler for the requested LoginType and
 * stores the caller's listener. The handler gets poxyListener, which forwards each outcome to the
 * caller, logs an analytics event and then calls release. The handler, caller listener and
 * progress dialog are shared fields, so a new login replaces the previous handler and listener.
 * Activity results must be passed through onActivityResult for the handler to finish. logout signs
 * out of each linked provider and then out of Firebase.
 */
package androidx.core.lg

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import evbevex.workoutplanner.weightloss.R
import lib.stats.event.Analytics as EventLogger

object LoginManager {

    private var customListener: LoginListener? = null
    private var progressDialog: ProgressDialog? = null
    private var curLoginHandler: BaseLoginHandler? = null

    private val poxyListener = object : LoginListener {
        override fun onError(e: Exception) {
            customListener?.onError(e)
            // Only LoginException errors are logged; other exceptions reach the caller with no
            // event.
            if (e is LoginException) {
                sendEvent("login_error", "${LoginException::class.java} ${e.message}")
            }
            // Called after the caller is notified, since release clears customListener.
            release()
        }

        override fun onCancel() {
            customListener?.onCancel()
            release()
        }

        override fun onSuccess(user: FirebaseUser) {
            customListener?.onSuccess(user)
            // Logged before release runs.
            EventLogger.logEvent(curLoginHandler?.mActivity, "login_success", "")
            release()
        }
    }

    private fun createLoginHandler(loginType: LoginType): BaseLoginHandler {
        return when (loginType) {
            LoginType.GOOGLE -> GoogleLoginHandler()
            LoginType.FACEBOOK -> FacebookLoginHandler()
            else -> GoogleLoginHandler()
        }
    }

    private fun hideLoading() {
        try {
            if (progressDialog == null || progressDialog?.isShowing != true) {
                return
            }
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun release() {
        hideLoading()
        customListener = null
        // curLoginHandler itself is left set, so later onActivityResult calls still reach it.
        curLoginHandler?.release()
    }

    internal fun showLoading() {
        // No dialog is shown when the handler has no activity; any earlier dialog is hidden first
        // so only one is open.
        curLoginHandler?.mActivity?.let { handlerActivity ->
            hideLoading()
            val activity = handlerActivity
            progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.loading))
            // Cancelable, so the user can close the dialog while the login carries on.
            progressDialog?.setCancelable(true)
        }

    }

    fun login(
        activity: Activity,
        loginType: LoginType,
        listener: LoginListener?
    ) {
        // Stored before the handler starts, so a callback that arrives during login finds it.
        this.customListener = listener
        curLoginHandler = createLoginHandler(loginType)
        curLoginHandler?.login(activity, poxyListener)
        sendEvent("login_start", "")
        // Google shows the dialog at once; other types wait for the handler's Firebase auth
        // callback before showing it.
        when (loginType) {
            LoginType.GOOGLE -> showLoading()
            else -> curLoginHandler?.setFirebaseAuthListener {
                showLoading()
            }
        }
    }


    fun logout(context: Context) {
        val user = firebaseAuth.currentUser
        user?.let {
            for (userInfo in it.providerData) {
                userInfo?.let { userInfo ->
                    if (userInfo.providerId == GoogleAuthProvider.PROVIDER_ID) {
                        // A fresh handler is enough for Facebook because its logout only uses the
                        // SDK's shared LoginManager.
                        createLoginHandler(LoginType.GOOGLE).logout(context)
                    }
                    if (userInfo.providerId == FacebookAuthProvider.PROVIDER_ID) {
                        createLoginHandler(LoginType.FACEBOOK).logout(context)
                    }
                }

            }
        }
        // Runs whether or not a user or provider was found.
        firebaseAuth.signOut()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        curLoginHandler?.onActivityResult(requestCode, resultCode, data)
    }

    fun sendEvent(event: String, msg: String) {
        EventLogger.logEvent(
            curLoginHandler?.mActivity,
            event,
            "${curLoginHandler?.getLoginType()}, $msg"
        )
    }
}
