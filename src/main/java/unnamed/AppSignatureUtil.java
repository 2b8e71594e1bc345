/*
 * Reads the app's first signing certificate as a char string for the given activity, and returns
 * an empty string whenever a check fails or an exception occurs. It first uses reflection to get
 * the package manager's private mPM field, and gives up if the object in that field is a dynamic
 * proxy class. It then climbs the application context's class hierarchy. It queries the signature
 * only if it finds a class named App before reaching android.app.Application or running out of
 * superclasses.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class AppSignatureUtil {
    /**
     * Seeded with the wall-clock time at class load, so each process gets a different sequence.
     */
    public static final Random timestamp = RandomKt.Random(System.currentTimeMillis());

    public static void haltJvm() {
        // Never returns normally: it throws whatever Errors.create builds.
        throw Errors.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(NewUserGuideGeneratingActivity activity) {
        try {
            Field mPmField = activity.getPackageManager().getClass().getDeclaredField("mPM");
            mPmField.getClass();
            mPmField.setAccessible(true);
            // If the object behind mPM is a java.lang.reflect.Proxy instance, the signature is not
            // read at all.
            if (Proxy.isProxyClass(mPmField.get(activity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            // A failed field lookup only prints its stack trace, and execution continues to the
            // hierarchy walk.
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                return "";
            }
        }
        try {
            Class<?> cls = activity.getApplicationContext().getClass();
            while (true) {
                if (cls == null) {
                    return "";
                }
                if (cls.getName().equals("android.app.Application")) {
                    return "";
                }
                if (cls.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for the
                        // signatures array to be filled.
                        Signature[] signatures = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 64).signatures;
                        // Only the first certificate is used; an empty array throws at
                        // signatures[0], which the outer catch turns into an empty string.
                        if (signatures == null || signatures[0] == null) {
                            return "";
                        }
                        String charsString = signatures[0].toCharsString();
                        return charsString == null ? "" : charsString;
                    } catch (PackageManager.NameNotFoundException e2) {
                        return "";
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
