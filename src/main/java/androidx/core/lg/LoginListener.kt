package androidx.core.lg

import com.google.firebase.auth.FirebaseUser

/** What a sign-in (Google, Facebook) tells its caller. */
interface LoginListener {
    fun onSuccess(user: FirebaseUser)

    fun onCancel()

    fun onError(e: Exception)
}
