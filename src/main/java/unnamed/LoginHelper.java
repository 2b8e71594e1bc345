package unnamed;

import android.app.Activity;

import androidx.core.lg.LoginManager;
import androidx.core.lg.LoginType;

import com.zaldadex.workout.framework.utils.LoginHelperGotoLoginClosure;

/** Sends the user to sign in; the outcome goes out as the app event "account_login". */
public final class LoginHelper {
    private LoginHelper() {
    }

    /** defaults: the mask of the arguments left at their default; bit 1 is the login type (Google by default, the only one asked here). */
    public static void start(Activity activity, int defaults) {
        LoginManager.INSTANCE.login(activity, LoginType.GOOGLE, new LoginHelperGotoLoginClosure());
    }
}
