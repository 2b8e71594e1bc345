/*
 * Reads the app's first signing certificate as a character string, or returns an empty string when
 * it cannot. getSignature first uses reflection to read the package manager's "mPM" field, and
 * gives up with "" if that object is a dynamic proxy. It then walks the application context's
 * class hierarchy, stopping at android.app.Application, and queries package info only if a class
 * with the simple name "App" is met first. exitProcess throws instead of returning, and startTime
 * is a random generator seeded with the current time.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class AppSignatureChecker {

    /**
     * Seeded with the wall-clock time when the class loads, so its sequence differs from run to
     * run.
     */
    public static final Random startTime = RandomKt.Random(System.currentTimeMillis());

    public static void exitProcess() {
        // Never returns normally: it throws whatever Errors.newError builds from code 0 and the
        // message.
        throw Errors.newError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns "" when the package manager has been replaced by a proxy or the signature cannot be read.
    public static String getSignature(FastWorkoutsActivity fastWorkoutsActivity) {
        String string;
        String charsString = "";
        try {
            // If the field lookup or read fails, for example because the class declares no "mPM"
            // field, the exception is only printed and the method goes on to the signature lookup.
            Field declaredField = fastWorkoutsActivity.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(fastWorkoutsActivity.getPackageManager());
            // A proxy class here means calls to the package manager pass through an interceptor,
            // so no signature is read.
            if (Proxy.isProxyClass(obj.getClass())) {
                return "";
            }
        } catch (Exception e2) {
            try {
                e2.printStackTrace();
            } catch (Exception e3) {
                return "";
            }
        }
        try {
            Class<?> cls = fastWorkoutsActivity.getApplicationContext().getClass();
            // Climbs the superclass chain from the concrete application class; reaching null or
            // android.app.Application ends the loop and the method returns "".
            while (true) {
                if (cls == null) {
                    break;
                }
                if (cls.getName().equals("android.app.Application")) {
                    break;
                }
                if (cls.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which is what fills
                        // packageInfo.signatures.
                        PackageInfo packageInfo = fastWorkoutsActivity.getPackageManager().getPackageInfo(fastWorkoutsActivity.getPackageName(), 64);
                        if (packageInfo.signatures != null) {
                            // Only the first signature is used; a null entry or a null char string
                            // both give "".
                            string = (packageInfo.signatures[0] == null || (charsString = packageInfo.signatures[0].toCharsString()) == null) ? "" : charsString;
                        } else {
                            string = "";
                        }
                        return string;
                    } catch (PackageManager.NameNotFoundException e4) {
                        return "";
                    }
                }
                cls = cls.getSuperclass();
            }
            return "";
        } catch (Exception e5) {
            return "";
        }
    }
}
