// Stand-in for Firebase Authentication (firebase-auth is not served; sign-in services are not rebuilt):
// no sign-in succeeds here, so there is never a current user.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
