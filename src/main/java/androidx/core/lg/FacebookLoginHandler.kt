/*
 * Signs a user in with Facebook and turns the Facebook access token into a Firebase credential.
 * login registers a callback on the Facebook SDK's shared LoginManager against one
 * CallbackManager, then starts a read-permission login. The host must pass activity results to
 * onActivityResult so the CallbackManager can deliver onSuccess, onCancel or onError. On success
 * the token goes to handleFacebookAccessToken, which builds the credential and calls
 * signInFirebase. Cancel and error go straight to the listener.
 */
package androidx.core.lg

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider

class FacebookLoginHandler : BaseLoginHandler() {

    /**
     * Created lazily, once per handler; the callback in login and the forwarding in
     * onActivityResult must use this same instance for the result to reach the callback.
     */
    private val mCallbackManager by lazy { CallbackManager.Factory.create() }

    private val DEFAULT_SCOPES = listOf("email", "public_profile")

    override fun getLoginType(): LoginType {
        return LoginType.FACEBOOK
    }

    override fun login(
        activity: Activity,
        listener: LoginListener?
    ) {
        // Runs before the Facebook flow starts, because the flow below reads mActivity from the
        // base handler rather than the activity parameter.
        super.login(activity, listener)

        com.facebook.login.LoginManager.getInstance()
            .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    LoginLog.INSTANCE.d("connect facebook success")
                    handleFacebookAccessToken(loginResult.accessToken)
                }

                override fun onCancel() {
                    LoginLog.INSTANCE.d("connect facebook cancel")
                    listener?.onCancel()
                }

                override fun onError(exception: FacebookException) {
                    LoginLog.INSTANCE.e("connect facebook error: ${exception?.message}")
                    // The LoginException wrapper is what LoginManager's proxy listener checks
                    // before logging a login_error event.
                    listener?.onError(LoginException(exception))
                }
            })
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(mActivity, DEFAULT_SCOPES)

    }

    /**
     * Clears only the Facebook SDK session; Firebase sign-out is done separately by
     * LoginManager.logout.
     */
    override fun logout(context: Context) {
        com.facebook.login.LoginManager.getInstance().logOut()
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        LoginLog.INSTANCE.d("handleFacebookAccessToken:$token")
        val credential = FacebookAuthProvider.getCredential(token.token)
        signInFirebase(credential)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

}
