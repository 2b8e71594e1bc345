/*
 * Produces the app's signing certificate as a character string for the splash screen, but gives an
 * empty string when the runtime looks altered. getAppSignature makes two checks in order. First it
 * uses reflection to read the package manager's private mPM field and stops if the object there is
 * a dynamic proxy. Then it walks the application object's class chain and queries package info
 * only when a class with the simple name App comes before android.app.Application. Any exception
 * it catches ends in the empty string, never a thrown error.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class AppSignatureHelper
{
    /**
     * Seeded once at class initialization from the wall clock, so each process run gets a
     * different sequence.
     */
    public static final Random launchTime = RandomKt.Random(System.currentTimeMillis());

    public static void haltJvm() {
        // Always throws the result of Errors.newThrowable, so a call to this method never returns
        // normally.
        throw Errors.newThrowable(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns the app's signing certificate, or an empty string when the package manager
    // is proxied or the application class is not the app's own "App" class.
    public static String getAppSignature(final SplashActivity activity) {
        final String empty = "";
        try {
            // getDeclaredField throws NoSuchFieldException when the concrete package-manager class
            // has no mPM field; the catch below then lets the class-chain check run instead of
            // failing.
            final Field packageManagerField = activity.getPackageManager().getClass().getDeclaredField("mPM");
            packageManagerField.setAccessible(true);
            // A java.lang.reflect.Proxy here means package-manager calls pass through an
            // invocation handler, so no signature is given out.
            if (Proxy.isProxyClass(packageManagerField.get(activity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            // A failed reflection step is only logged and execution continues; the empty return
            // below is reached only if printing the stack trace itself throws.
            try {
                e.printStackTrace();
            } catch (Exception ignored) {
                return "";
            }
        }
        try {
            Class<?> appClass = activity.getApplicationContext().getClass();
            while (true) {
                // Reaching the framework Application class, or running out of superclasses,
                // without meeting App ends the search with an empty result.
                if (appClass == null || appClass.getName().equals("android.app.Application")) {
                    return "";
                }
                // The match is by simple name only, so a class named App in any package qualifies,
                // and so does any subclass of it reached by climbing.
                if (appClass.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES; only the first entry of the
                        // returned array is used.
                        final Signature[] signatures = activity.getPackageManager()
                                .getPackageInfo(activity.getPackageName(), 64).signatures;
                        if (signatures != null) {
                            final Signature signature = signatures[0];
                            if (signature != null) {
                                final String chars = signature.toCharsString();
                                if (chars == null) {
                                    return empty;
                                }
                                return chars;
                            }
                        }
                        return empty;
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package leaves the loop and falls through to the empty return
                        // after it.
                        break;
                    }
                }
                appClass = appClass.getSuperclass();
            }
            return empty;
        } catch (Exception e) {
            // Covers the rest, including an empty signatures array, whose index 0 access throws
            // here.
            return "";
        }
    }
}
