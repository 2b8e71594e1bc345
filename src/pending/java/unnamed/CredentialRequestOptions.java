/*
 * Builds the request and candidate bundles for a sign-in credential from the server client id.
 * Both are marked auto-select allowed with a type priority of 2000. The credential type set is
 * empty, and an empty id is rejected.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class CredentialRequestOptions {
    public final Bundle requestBundle;
    public final Bundle candidateBundle;
    public final Set credentialTypes;
    public final String serverClientId;

    public CredentialRequestOptions(String authQueryBundle) {
        Bundle requestBundle=Logger2.createBundle(authQueryBundle);
        Bundle candidateBundle=Logger2.createBundle(authQueryBundle);

        this.requestBundle = requestBundle;
        this.candidateBundle = candidateBundle;
        this.credentialTypes = EmptyCollections.EMPTY_SET;
        requestBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        candidateBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        // The same priority goes into both bundles so they stay alike.
        int priority = 2000;
        requestBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", priority);
        candidateBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", priority);
        this.serverClientId = authQueryBundle;
        // The check comes after the fields and bundles are set up; with an empty id,
        // ErrorUtils.fail runs, and if it returns, throw null raises NullPointerException, so
        // construction never completes.
        if (authQueryBundle.length() > 0) {
            return;
        }

        ErrorUtils.fail("serverClientId should not be empty");
        throw null;
    }
}
