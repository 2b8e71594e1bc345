/*
 * Reads the package's first signing signature as a character string. It returns empty if the
 * package manager's internal mPM object is a dynamic proxy, if no class named App sits in the
 * application's class chain, or if the lookup fails. The proxy check runs first and
 * short-circuits.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class SignatureUtils2 {
    /**
     * Set once at class initialization from the current wall-clock milliseconds.
     */
    public static final Random startTime = RandomKt.Random(System.currentTimeMillis());

    /**
     * Always throws; meant to be reached only when {@link System#exit(int)} returned instead of halting the VM.
     */
    public static void haltVm() {
        throw Errors.newException(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(MainActivity mainActivity) {
        String ret = "";
        try {
            // A proxied package manager means the signature lookup may be hooked
            Field field = mainActivity.getPackageManager().getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            if (Proxy.isProxyClass(field.get(mainActivity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class clszz = mainActivity.getApplicationContext().getClass();
            // Climbs the superclasses and ends without a match on reaching null or
            // android.app.Application.
            while (clszz != null && !clszz.getName().equals("android.app.Application")) {
                if (clszz.getSimpleName().equals("App")) {
                    try {
                        Signature[] localSignatures =
                                mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                        // An empty array throws here, and the outer catch returns empty.
                        if (localSignatures != null && localSignatures[0] != null) {
                            String cs = localSignatures[0].toCharsString();
                            if (cs != null) {
                                ret = cs;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        return ret;
                    }
                    return ret;
                }
                clszz = clszz.getSuperclass();
            }
        } catch (Exception e) {
            return "";
        }
        // Reached only when no class named App was found.
        return "";
    }
}
