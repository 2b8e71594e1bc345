// Stand-in for Firebase Authentication (firebase-auth is not served; sign-in services are not rebuilt):
// no sign-in succeeds here, so there is never a current user.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    private final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return FacebookAuthProvider.PROVIDER_ID;
    }
}
