/*
 * Credential option of the platform password type built on the given request bundle; an empty
 * password is rejected after the super constructor runs, through ErrorUtils.fail and then throw
 * null.
 */
package unnamed;

import android.os.Bundle;

public final class PasswordCredentialOption extends BaseCredentialOption {
    public PasswordCredentialOption(Bundle requestData, String password) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", requestData);
        if (password.length() > 0) {
            return;
        }
        ErrorUtils.fail("password should not be empty");
        throw null;
    }
}
