/*
 * Returns the app's first signing signature as a string, or an empty string when it is not read.
 * getAppSignature first uses reflection to test whether the package manager's inner mPM object is
 * a dynamic proxy. It then walks up the application class's superclasses looking for one named
 * App, and only then asks the package manager for signatures.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class PackageSignatureUtil {
    /**
     * Seeded from the clock when the class loads, so the sequence differs between runs.
     */
    public static final kotlin.random.Random launchTime;

    static {
        launchTime = kotlin.random.RandomKt.Random(System.currentTimeMillis());
    }

    public static void exitFailed() {
        throw Errors.exception(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(MyCaloriesDetailActivity context) {
        String signatureText = "";
        try {
            // Reflection failures here are only printed; the method then goes on to the signature
            // lookup as if no proxy had been found.
            Field mFiled = context.getPackageManager().getClass().getDeclaredField("mPM");
            mFiled.setAccessible(true);
            // A proxied package manager means signature data may be spoofed.
            if (Proxy.isProxyClass(mFiled.get(context.getPackageManager()).getClass())) {
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> appClass = context.getApplicationContext().getClass();
            // Walks upward from the application class; reaching null or android.app.Application
            // without finding a class named App returns an empty string.
            while (true) {
                if (appClass == null || appClass.getName().equals("android.app.Application")) {
                    return "";
                }
                if (appClass.getSimpleName().equals("App")) {
                    try {
                        PackageInfo mPackage = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                        Signature[] signatures = mPackage.signatures;
                        if (signatures != null) {
                            // Only the first signature is used; an empty array throws, and the
                            // outer catch returns an empty string.
                            Signature signature = signatures[0];
                            if (signature != null) {
                                String chars = signature.toCharsString();
                                if (chars == null) {
                                    return signatureText;
                                }
                                return chars;
                            }
                        }
                        return signatureText;
                    } catch (PackageManager.NameNotFoundException e) {
                        // The break leads to the return after the loop, which also gives the empty
                        // signatureText.
                        break;
                    }
                }
                appClass = appClass.getSuperclass();
            }
            return signatureText;
        } catch (Exception e) {
            return "";
        }
    }
}
