/*
 * Reports the app's signing certificate as text, or an empty string whenever a check fails or the
 * lookup cannot be done. getAppSignature first uses reflection on the package manager's "mPM"
 * field and gives up if that object's class is a dynamic Proxy. It then climbs the application
 * object's class chain and reads the signature only if a class with simple name "App" appears
 * before android.app.Application. The class also holds a time-seeded Kotlin Random built once when
 * the class is loaded.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppSignatureUtil2 {

    /**
     * Never returns normally: it always throws the throwable that Errors.create builds from code 0
     * and the message.
     */
    public static void exitProcess() {
        throw Errors.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * Returns the app's signing certificate as a char string, or an empty string
     * when the package manager is proxied or the lookup fails.
     */
    public static String getAppSignature(StepDetailActivity context) {
        // Reading a private field of the package manager can fail on some platform builds; any
        // such exception is printed and the method goes on to the class-chain check.
        try {
            Field pmField = context.getPackageManager().getClass().getDeclaredField("mPM");
            pmField.setAccessible(true);
            // A Proxy class here means calls to the package manager are routed through an
            // InvocationHandler, so the signature it would report is not read at all.
            if (Proxy.isProxyClass(pmField.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                // Reached only if printStackTrace itself throws.
                return "";
            }
        }
        try {
            Class clazz = context.getApplicationContext().getClass();
            // Walks superclasses from the application's own class; for example App extends
            // Application succeeds on the first step, while a plain Application ends at the
            // android.app.Application check and yields "".
            while (true) {
                if (clazz == null || clazz.getName().equals("android.app.Application")) {
                    return "";
                } else if (clazz.getSimpleName().equals("App")) {
                    try {
                        // 0x40 is PackageManager.GET_SIGNATURES, which fills
                        // packageInfo.signatures.
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0x40);
                        Signature[] signatures = packageInfo.signatures;
                        if (signatures != null) {
                            // Only the first certificate is used; an array that is non-null but
                            // empty would throw here and be caught below, giving "".
                            Signature signature = signatures[0];
                            if (signature != null) {
                                String chars = signature.toCharsString();
                                if (chars == null) {
                                    return "";
                                }
                                return chars;
                            }
                        }
                        return "";
                    } catch (PackageManager.NameNotFoundException e3) {
                        // An unknown package leaves the loop and falls through to the final
                        // empty-string return.
                        break;
                    }
                } else {
                    clazz = clazz.getSuperclass();
                }
            }
            return "";
        } catch (Exception e4) {
            return "";
        }
    }

    /**
     * Seeded from the wall clock once, when the class is initialised.
     */
    public static final kotlin.random.Random startClock = kotlin.random.RandomKt.Random(System.currentTimeMillis());
}
