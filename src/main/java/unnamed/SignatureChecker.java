/*
 * Reads the app's signing signature for a SearchActivity, returning an empty string whenever the
 * check cannot be completed. getAppSignature first uses reflection to see whether the package
 * manager's inner mPM object is a dynamic proxy. It then reads the signature only if the
 * application context's class chain has a class with the simple name App. Every failure path
 * yields an empty string, so callers cannot tell a missing signature from a refused one. The class
 * also holds a random generator seeded from the clock when the class loads, and a helper that
 * throws.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class SignatureChecker {
    /**
     * Seeded once, from System.currentTimeMillis() at class initialisation.
     */
    public static final Random launchTime = RandomKt.Random(System.currentTimeMillis());

    /**
     * Throws whatever StringCipherHelper.newError builds from the message, so a caller placed
     * after an exit call never continues.
     */
    public static void throwExitReturned() {
        throw StringCipherHelper.newError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Returns "" when the package manager is proxied (hooked) or no signature is found
    public static String getAppSignature(SearchActivity searchActivity) {
        try {
            // Reads the package manager implementation's private mPM field by reflection. If the
            // field is absent or inaccessible, the catch below prints the exception and the
            // signature lookup still runs.
            Field declaredField = searchActivity.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(searchActivity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception printError) {
                return "";
            }
        }
        try {
            // Climbs from the application context's class towards android.app.Application,
            // stopping at that class or at the top of the hierarchy. Only a class whose simple
            // name is App allows the lookup; otherwise the method falls through to an empty
            // string.
            for (Class<?> cls = searchActivity.getApplicationContext().getClass(); cls != null && !cls.getName().equals("android.app.Application"); cls = cls.getSuperclass()) {
                if (cls.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, and only the first signature
                        // is used.
                        Signature[] signatureArr = searchActivity.getPackageManager().getPackageInfo(searchActivity.getPackageName(), 64).signatures;
                        if (signatureArr != null && signatureArr[0] != null) {
                            String str = signatureArr[0].toCharsString();
                            if (str == null) {
                                return "";
                            }
                            return str;
                        }
                        return "";
                    } catch (PackageManager.NameNotFoundException e) {
                        return "";
                    }
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
