// Stand-in for Firebase Authentication (firebase-auth is not served; sign-in services are not rebuilt):
// no sign-in succeeds here, so there is never a current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_UNAVAILABLE", "Firebase sign-in is not available"));
    }

    public void signOut() {
    }
}
