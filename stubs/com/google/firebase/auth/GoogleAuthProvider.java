// Stand-in for Firebase Authentication (firebase-auth is not served; sign-in services are not rebuilt):
// no sign-in succeeds here, so there is never a current user.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
