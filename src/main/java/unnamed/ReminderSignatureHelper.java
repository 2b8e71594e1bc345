/*
 * Same check as for the exercise screen, applied to the first-reminder screen. It returns the
 * first signing certificate's char string only when the package manager's mPM is not a Proxy and
 * an "App"-named class sits in the application's class chain below android.app.Application.
 * Otherwise it returns "".
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class ReminderSignatureHelper {
    /**
     * One time-seeded Random, created when the class initialises.
     */
    public static final kotlin.random.Random startTime = kotlin.random.RandomKt.Random(System.currentTimeMillis());

    /**
     * Always throws the error from Errors.newError and never returns.
     */
    public static void exitGuard() {
        throw Errors.newError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns the app's signing certificate, or "" when the package manager is proxied
    public static String readAppSignature(SetFirstReminderActivity setFirstReminderActivity) {
        String str = "";
        try {
            // Reflective access to the mPM field. A Proxy class as its value is taken as a hooked
            // package manager and ends the method with "".
            Field declaredField = setFirstReminderActivity.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.getClass();
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(setFirstReminderActivity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception unused) {
                return "";
            }
        }
        try {
            Class cls = setFirstReminderActivity.getApplicationContext().getClass();
            // Climbs superclasses of the application object and returns "" when reaching
            // android.app.Application or the top without meeting a class named "App".
            while (cls != null && !cls.getName().equals("android.app.Application")) {
                if (cls.getSimpleName().equals("App")) {
                    try {
                        // 64 requests signatures (GET_SIGNATURES). A null array, a null first
                        // entry or a null char string all yield "".
                        Signature[] signatureArr = setFirstReminderActivity.getPackageManager().getPackageInfo(setFirstReminderActivity.getPackageName(), 64).signatures;
                        if (signatureArr == null || signatureArr[0] == null) {
                            return str;
                        }
                        String chars = signatureArr[0].toCharsString();
                        return chars == null ? str : chars;
                    } catch (PackageManager.NameNotFoundException unused2) {
                        return str;
                    }
                }
                cls = cls.getSuperclass();
            }
            return str;
        } catch (Exception e) {
            return "";
        }
    }
}
