/*
 * Reports whether a throwable is an ErrnoException whose errno equals OsConstants.EACCES; any
 * other throwable, including null, yields false.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class AccessDeniedChecker {
    public static boolean isAccessDenied(Throwable th) {
        return isEaccesError(th);
    }

    private static boolean isEaccesError(Throwable th) {
        if (th instanceof ErrnoException) {
            if (((ErrnoException) th).errno == OsConstants.EACCES) {
                return true;
            }
        }
        return false;
    }
}
