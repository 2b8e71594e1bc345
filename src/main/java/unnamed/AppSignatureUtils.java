/*
 * Records the class-load time and reads the app's first signing certificate as a character string,
 * returning an empty string whenever the check cannot be completed. getAppSignature first rejects
 * a proxied package manager. It then walks the application class hierarchy and queries signatures
 * only when a class named App is found below android.app.Application.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.me.FavoriteActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class AppSignatureUtils {

    public static final Random startTime;

    static {
        startTime = RandomKt.Random(System.currentTimeMillis());
    }

    public static void exitJvm() {
        String message = "System.exit returned normally, while it was supposed to halt JVM.";
        // Always throws, so the method never returns normally.
        throw Errors.create(0, message);
    }

    public static String getAppSignature(FavoriteActivity context) {
        String signature = "";
        try {
            Field pmField = context.getPackageManager().getClass().getDeclaredField("mPM");
            pmField.setAccessible(true);
            Class pmClass = pmField.get(context.getPackageManager()).getClass();
            // A proxied package manager cannot be trusted to report the real signature
            if (Proxy.isProxyClass(pmClass)) {
                return "";
            }
        } catch (Exception e) {
            // A reflection failure here is only logged; the method still continues to the
            // signature lookup.
            e.printStackTrace();
        }
        try {
            Class appClass = context.getApplicationContext().getClass();
            while(appClass != null && !"android.app.Application".equals(appClass.getName())) {
                if (appClass.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES. An empty array makes
                        // signatures[0] throw, which the outer catch turns into an empty string.
                        Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                        if (signatures != null) {
                            Signature firstSignature = signatures[0];
                            if (firstSignature != null) {
                                String s = firstSignature.toCharsString();
                                if (s == null) {
                                    signature = "";
                                } else {
                                    signature = s;
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // Returns after the first App match even if the lookup failed, leaving the
                    // empty default.
                    return signature;
                }
                appClass = appClass.getSuperclass();
            }
        } catch (Exception ignored) {
            return "";
        }
        return "";
    }
}
