package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

/** Whether the signed-in account granted the Google Fit body-data read scope (BackgroundTask 0). */
public final class FitPermissions {
    public static final Scope BODY_READ = new Scope("https://www.googleapis.com/auth/fitness.body.read");

    private FitPermissions() {
    }

    public static boolean hasPermissions(Context context) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        return account != null && GoogleSignIn.hasPermissions(account, BODY_READ);
    }
}
